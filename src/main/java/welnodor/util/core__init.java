/*
 * Loading the class runs its static block, which loads the namespace with the namespace and loader
 * bindings pushed and pops them in finally, even if load throws.
 */
package welnodor.util;

import clojure.lang.*;

/** Namespace loader for welnodor.util.core, which holds derive-config. */
public class core__init
{
  static
  {
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("welnodor.util.core__init").getClassLoader());
    try
    {
      load();
    }
    finally
    {
      Var.popThreadBindings();
    }
  }

  public static void load()
  {
    // in-ns comes first, so refer acts on welnodor.util.core.
    RT.var("clojure.core", "in-ns").invoke(Symbol.intern("welnodor.util.core"));
    RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
    RT.var("welnodor.util.core", "derive-config").bindRoot(new core$derive_config());
  }
}
