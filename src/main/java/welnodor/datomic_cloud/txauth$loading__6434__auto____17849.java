/*
 * Loads txauth's libraries with Compiler.LOADER bound to this class's loader; ent-valid? calls
 * valid? from clojure.spec.alpha.
 */
package welnodor.datomic_cloud;

import clojure.lang.*;

/** The ns form's loading function: refers clojure.core and requires datomic.client.api and clojure.spec.alpha. */
public final class txauth$loading__6434__auto____17849 extends AFunction
{
  public Object invoke()
  {
    Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
    try
    {
      RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
      return RT.var("clojure.core", "require").invoke(Symbol.intern("datomic.client.api"), Symbol.intern("clojure.spec.alpha"));
    }
    finally
    {
      // Runs in finally, so the pushed binding is removed even when require throws.
      Var.popThreadBindings();
    }
  }
}
