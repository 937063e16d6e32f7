package welnodor;

import clojure.lang.*;

/** (start-immutant): runs config's :handler on config's :port; returns the server. */
public final class trident_dev$start_immutant extends AFunction
{
  public Object invoke()
  {
    Object config = RT.var("welnodor.trident-dev", "config").deref();
    Keyword port = RT.keyword(null, "port");
    // Only :port reaches run. Other config keys, such as :nrepl-port, stay out of the server
    // options.
    return RT.var("immutant.web", "run").invoke(RT.get(config, RT.keyword(null, "handler")), RT.map(port, RT.get(config, port)));
  }
}
