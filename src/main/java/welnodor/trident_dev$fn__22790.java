package welnodor;

import clojure.lang.*;

/** The server state's :stop function, (immutant.web/stop server). */
public final class trident_dev$fn__22790 extends AFunction
{
  public Object invoke()
  {
    // Deref of server yields the value start returned, the running server.
    return RT.var("immutant.web", "stop").invoke(RT.var("welnodor.trident-dev", "server").deref());
  }
}
