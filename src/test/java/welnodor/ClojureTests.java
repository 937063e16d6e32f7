/*
 * Each namespace string is one JUnit case named after it. The case requires the namespace, runs
 * its clojure.test tests and passes only when failures plus errors sum to zero.
 */
package welnodor;

import clojure.lang.*;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/** Runs the clojure.test tests of each test namespace as one JUnit test. */
@RunWith(Parameterized.class)
public class ClojureTests
{
  @Parameterized.Parameters(name = "{0}")
  public static Object[] namespaces()
  {
    return new Object[] { "welnodor.datomic-cloud.client-test", "welnodor.datomic-cloud.txauth-test", "welnodor.trident-dev-test" };
  }

  @Parameterized.Parameter
  public String ns;

  @Test
  public void run()
  {
    // Gives *ns* a thread binding to its current value, so changes to *ns* during require or the
    // tests stay on this thread and are undone in finally.
    Var.pushThreadBindings(RT.map(RT.CURRENT_NS, RT.CURRENT_NS.deref()));
    try
    {
      RT.var("clojure.core", "require").invoke(Symbol.intern(ns));
      Object summary = RT.var("clojure.test", "run-tests").invoke(Symbol.intern(ns));
      // For example, {:fail 1 :error 0} sums to 1 and the case fails.
      Assert.assertEquals(0L, RT.longCast(RT.get(summary, RT.keyword(null, "fail"))) + RT.longCast(RT.get(summary, RT.keyword(null, "error"))));
    }
    finally
    {
      Var.popThreadBindings();
    }
  }
}
