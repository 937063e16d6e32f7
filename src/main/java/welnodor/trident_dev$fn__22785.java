/*
 * Declares mount's state object for the server var.
 */
package welnodor;

import clojure.lang.*;

/** (defonce server (->DerefableState "#'welnodor.trident-dev/server")). */
public final class trident_dev$fn__22785 extends AFunction
{
  public Object invoke()
  {
    Var server = RT.var("welnodor.trident-dev", "server");
    // An existing root is kept, so loading the namespace again does not replace it.
    if (!server.hasRoot())
    {
      server.bindRoot(RT.var("mount.core", "->DerefableState").invoke("#'welnodor.trident-dev/server"));
    }
    return server;
  }
}
