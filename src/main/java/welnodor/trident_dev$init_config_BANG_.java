package welnodor;

import clojure.lang.*;

/** (init-config! & ms): sets config to (derive-config (merge {:port 8080 :nrepl-port 7888} m1 m2 …)) and returns it. */
public final class trident_dev$init_config_BANG_ extends RestFn
{
  public Object doInvoke(Object ms)
  {
    // Later maps win over earlier ones and the defaults. Environment variables then override all
    // of them.
    Object config = RT.var("welnodor.util.core", "derive-config").invoke(RT.var("clojure.core", "apply").invoke(RT.var("clojure.core", "merge"), trident_dev__init.configDefault, ms));
    RT.var("welnodor.trident-dev", "config").bindRoot(config);
    return config;
  }

  /**
   * Zero required args: (init-config!) uses only the defaults.
   */
  public int getRequiredArity()
  {
    return 0;
  }
}
