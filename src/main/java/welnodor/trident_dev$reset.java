package welnodor;

import clojure.lang.*;

/** (reset), a macro: stops the states, reloads the changed Clojure source and starts them again with go. */
public final class trident_dev$reset extends AFunction
{
  public Object invoke(Object form, Object env)
  {
    // Expands to a form. stop runs first so refresh reloads without live states, and go runs after
    // the reload.
    return RT.list(Symbol.intern("do"), RT.list(Symbol.intern("mount.core/stop")),
      RT.list(Symbol.intern("clojure.tools.namespace.repl/refresh"), RT.keyword(null, "after"), RT.list(Symbol.intern("quote"), Symbol.intern("welnodor.trident-dev/go"))));
  }
}
