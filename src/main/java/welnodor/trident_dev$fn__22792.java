/*
 * Sets server to mount's current state for the var string.
 */
package welnodor;

import clojure.lang.*;

/** (defonce server (mount.core/current-state "#'welnodor.trident-dev/server")). */
public final class trident_dev$fn__22792 extends AFunction
{
  public Object invoke()
  {
    Var server = RT.var("welnodor.trident-dev", "server");
    // If the other defonce of server has already bound it, this does nothing.
    if (!server.hasRoot())
    {
      server.bindRoot(RT.var("mount.core", "current-state").invoke("#'welnodor.trident-dev/server"));
    }
    return server;
  }
}
