/*
 * Starts nREPL on the configured port, then the mount states.
 */
package welnodor;

import clojure.lang.*;

/** (init): starts nREPL on config's :nrepl-port, then (go). */
public final class trident_dev$init extends AFunction
{
  public Object invoke()
  {
    Object port = RT.get(RT.var("welnodor.trident-dev", "config").deref(), RT.keyword(null, "nrepl-port"));
    // nREPL starts first, so it stays up even when go throws.
    RT.var("clojure.tools.nrepl.server", "start-server").invoke(RT.keyword(null, "port"), port);
    return RT.var("welnodor.trident-dev", "go").invoke();
  }
}
