package welnodor.datomic_cloud;

import clojure.lang.*;

/**
 * (exists? db eid): db holds a datom of entity eid. (exists? db attr value): some entity has attr =
 * value. A tempid string or an unknown lookup ref gives false.
 */
public final class txauth$exists_QMARK_ extends AFunction
{
  static boolean datoms(Object db, String index, Object components)
  {
    // Only emptiness is tested: seq is nil when no datom matches the components.
    return RT.seq(RT.var("datomic.client.api", "datoms").invoke(db, RT.map(RT.keyword(null, "index"), RT.keyword(null, index), RT.keyword(null, "components"), components))) != null;
  }

  public Object invoke(Object db, Object eid)
  {
    return datoms(db, "eavt", Tuple.create(eid));
  }

  /**
   * Components are a prefix in index order, so [attr value] matches any entity.
   */
  public Object invoke(Object db, Object attr, Object value)
  {
    return datoms(db, "avet", Tuple.create(attr, value));
  }
}
