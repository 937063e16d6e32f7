/*
 * Requires datomic.client.api with Compiler.LOADER bound to this class's loader, so the library's
 * classes load through it.
 */
package welnodor.datomic_cloud;

import clojure.lang.*;

/** The ns form's loading function: refers clojure.core and requires datomic.client.api. */
public final class client$loading__6434__auto____2400 extends AFunction
{
  public Object invoke()
  {
    Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
    try
    {
      RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
      return RT.var("clojure.core", "require").invoke(Symbol.intern("datomic.client.api"));
    }
    finally
    {
      // Runs in finally, so the binding is undone even when require throws.
      Var.popThreadBindings();
    }
  }
}
