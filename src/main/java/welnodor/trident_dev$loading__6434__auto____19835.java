package welnodor;

import clojure.lang.*;

/** The ns form's loading function: refers clojure.core and requires the libs of the dev server. */
public final class trident_dev$loading__6434__auto____19835 extends AFunction
{
  public Object invoke()
  {
    // Binds the loader to this class's loader so require finds these libs on the same classpath.
    // finally pops the binding even when a require fails.
    Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
    try
    {
      RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
      return RT.var("clojure.core", "require").invoke(Symbol.intern("welnodor.util.core"), Symbol.intern("mount.core"), Symbol.intern("immutant.web"),
        Symbol.intern("clojure.tools.nrepl.server"), Symbol.intern("clojure.tools.namespace.repl"));
    }
    finally
    {
      Var.popThreadBindings();
    }
  }
}
