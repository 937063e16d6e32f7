package welnodor;

import clojure.lang.*;

/** Adds the namespace to clojure.core/*loaded-libs*; load() runs it inside a transaction. */
public final class trident_dev$fn__22779 extends AFunction
{
  public Object invoke()
  {
    // commute is enough because adding to the set gives the same result in any order.
    return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("welnodor.trident-dev")));
  }
}
