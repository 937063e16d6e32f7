package welnodor.datomic_cloud;

import clojure.lang.*;

/** Adds the namespace to clojure.core/*loaded-libs*; load() runs it inside a transaction. */
public final class client$fn__17814 extends AFunction
{
  public Object invoke()
  {
    // commute is enough because adding to the set gives the same result in any order.
    return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("welnodor.datomic-cloud.client")));
  }
}
