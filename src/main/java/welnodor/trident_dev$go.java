/*
 * Starts the mount states, the server among them.
 */
package welnodor;

import clojure.lang.*;

/** (go): (mount.core/start). */
public final class trident_dev$go extends AFunction
{
  public Object invoke()
  {
    return RT.var("mount.core", "start").invoke();
  }
}
