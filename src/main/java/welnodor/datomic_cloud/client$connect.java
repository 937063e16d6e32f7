package welnodor.datomic_cloud;

import clojure.lang.*;

/**
 * (connect config): a client from config, connected to config's :db-name. With :local-tx-fns? the
 * connection runs tx-function calls here before it transacts.
 */
public final class client$connect extends AFunction
{
  public static final Var clientVar = RT.var("datomic.client.api", "client");
  public static final Var connectVar = RT.var("datomic.client.api", "connect");
  public static final Var expandVar = RT.var("welnodor.datomic-cloud.client", "expand-tx-fns");
  public static final Var localConnVar = RT.var("welnodor.datomic-cloud.client", "local-tx-conn");

  public Object invoke(Object config)
  {
    Object conn = connectVar.invoke(clientVar.invoke(config), config);
    // Only a truthy :local-tx-fns? wraps conn. getRawRoot passes the function bound now, so a
    // later rebinding of expand-tx-fns leaves existing connections unchanged.
    return RT.booleanCast(RT.get(config, RT.keyword(null, "local-tx-fns?"))) ? localConnVar.invoke(conn, expandVar.getRawRoot()) : conn;
  }
}
