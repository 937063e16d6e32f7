package welnodor.datomic_cloud;

import clojure.lang.*;

/**
 * (ent-valid? db spec ent): ent, laid over what db holds for its :db/id where that entity exists,
 * conforms to spec.
 */
public final class txauth$ent_valid_QMARK_ extends AFunction
{
  /** (pull db '[*] eid) where db holds eid, else nil. */
  static Object stored(Object db, Object eid)
  {
    if (eid != null && RT.booleanCast(RT.var("welnodor.datomic-cloud.txauth", "exists?").invoke(db, eid)))
    {
      return RT.var("datomic.client.api", "pull").invoke(db, Tuple.create(Symbol.intern("*")), eid);
    }
    return null;
  }

  public Object invoke(Object db, Object spec, Object ent)
  {
    // merge lets ent's values win over the stored ones. With no stored entity, ent is checked
    // alone.
    Object merged = RT.var("clojure.core", "merge").invoke(stored(db, RT.get(ent, RT.keyword("db", "id"))), ent);
    return RT.var("clojure.spec.alpha", "valid?").invoke(spec, merged);
  }
}
