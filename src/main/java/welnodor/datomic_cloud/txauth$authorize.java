package welnodor.datomic_cloud;

import clojure.lang.*;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * (authorize db authorizers uid tx): applies tx to the with-db value db, and is true when every
 * entity that it changes, the transaction entity aside, is allowed by an entry of authorizers: a
 * map from [before-spec after-spec] to a function of {:db-before :db-after :uid :eid :before
 * :after}. A nil spec matches a nil entity; any other spec matches through ent-valid?.
 */
public final class txauth$authorize extends AFunction
{
  static boolean matches(Object db, Object spec, Object ent)
  {
    return spec == null ? ent == null : RT.booleanCast(RT.var("welnodor.datomic-cloud.txauth", "ent-valid?").invoke(db, spec, ent));
  }

  public Object invoke(Object db, Object authorizers, Object uid, Object tx)
  {
    Object result = RT.var("datomic.client.api", "with").invoke(db, RT.map(RT.keyword(null, "tx-data"), tx));
    Object dbBefore = RT.get(result, RT.keyword(null, "db-before"));
    Object dbAfter = RT.get(result, RT.keyword(null, "db-after"));
    // A set, so an entity touched by several datoms is checked only once. Insertion order keeps
    // the checks in datom order.
    LinkedHashSet<Object> eids = new LinkedHashSet<>();
    Object txEid = null;
    for (ISeq s = RT.seq(RT.get(result, RT.keyword(null, "tx-data"))); s != null; s = s.next())
    {
      eids.add(RT.get(s.first(), RT.keyword(null, "e")));
      // All datoms of one transaction share :tx, so the last datom gives the transaction entity.
      txEid = RT.get(s.first(), RT.keyword(null, "tx"));
    }
    eids.remove(txEid);
    for (Object eid : eids)
    {
      // before is nil for an entity this tx creates, and after is nil for one it retracts
      // entirely. A [nil spec] or [spec nil] key covers those.
      Object before = txauth$ent_valid_QMARK_.stored(dbBefore, eid);
      Object after = txauth$ent_valid_QMARK_.stored(dbAfter, eid);
      Object change = RT.map(RT.keyword(null, "db-before"), dbBefore, RT.keyword(null, "db-after"), dbAfter, RT.keyword(null, "uid"), uid,
        RT.keyword(null, "eid"), eid, RT.keyword(null, "before"), before, RT.keyword(null, "after"), after);
      boolean allowed = false;
      // Stops at the first entry whose specs match and whose function returns truthy. An entity
      // that no entry allows rejects the whole tx.
      for (ISeq s = RT.seq(authorizers); s != null && !allowed; s = s.next())
      {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>)s.first();
        allowed = matches(dbBefore, RT.nth(entry.getKey(), 0), before) && matches(dbAfter, RT.nth(entry.getKey(), 1), after)
          && RT.booleanCast(((IFn)entry.getValue()).invoke(change));
      }
      if (!allowed)
      {
        return false;
      }
    }
    return true;
  }
}
