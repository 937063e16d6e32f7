package welnodor.datomic_cloud;

import clojure.lang.*;

/**
 * Ring handler: transacts the request's (:tx params) on :conn when every tx-function symbol in it
 * is in :allowed and authorize allows it against (d/with-db conn); answers 200 with the tempids as
 * EDN, else 403.
 */
public final class txauth$handler extends AFunction
{
  public static final Object forbidden = RT.map(RT.keyword(null, "status"), 403L, RT.keyword(null, "body"), "Forbidden");

  public Object invoke(Object req)
  {
    // Without :allowed the set is empty, so any request that calls a tx function gets 403.
    Object allowed = RT.get(req, RT.keyword(null, "allowed"), PersistentHashSet.EMPTY);
    Object conn = RT.get(req, RT.keyword(null, "conn"));
    Object tx = RT.get(RT.get(req, RT.keyword(null, "params")), RT.keyword(null, "tx"));
    // This check runs before any database work, so a refused call never reaches with-db.
    for (ISeq s = RT.seq(tx); s != null; s = s.next())
    {
      Object op = s.first();
      if (op instanceof java.util.List && RT.first(op) instanceof Symbol && !RT.booleanCast(RT.contains(allowed, RT.first(op))))
      {
        return forbidden;
      }
    }
    Object db = RT.var("datomic.client.api", "with-db").invoke(conn);
    if (!RT.booleanCast(RT.var("welnodor.datomic-cloud.txauth", "authorize").invoke(db, RT.get(req, RT.keyword(null, "authorizers")), RT.get(req, RT.keyword(null, "uid")), tx)))
    {
      return forbidden;
    }
    // This commits separately from the with-db check, so a transaction landing in between is not
    // part of what authorize saw.
    Object result = RT.var("datomic.client.api", "transact").invoke(conn, RT.map(RT.keyword(null, "tx-data"), tx));
    return RT.map(RT.keyword(null, "status"), 200L, RT.keyword(null, "body"), RT.printString(RT.get(result, RT.keyword(null, "tempids"))));
  }
}
