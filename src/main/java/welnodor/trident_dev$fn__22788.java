package welnodor;

import clojure.lang.*;

/** The server state's :start function, (start-immutant). */
public final class trident_dev$fn__22788 extends AFunction
{
  public Object invoke()
  {
    // The returned server becomes the state's value, which stop later reads.
    return RT.var("welnodor.trident-dev", "start-immutant").invoke();
  }
}
