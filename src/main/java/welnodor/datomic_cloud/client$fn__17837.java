/*
 * Binds the private var local-tx-conn to a function that wraps a connection and an expander in
 * LocalTxConnection. Each method resolves its datomic.client.api var by name when called and hands
 * it conn first.
 */
package welnodor.datomic_cloud;

import clojure.lang.*;
import datomic.client.api.protocols.Connection;

/**
 * Defines the private local-tx-conn, (local-tx-conn conn expand): a connection whose transact
 * replaces the arg-map's :tx-data by (expand (d/db conn) tx-data) before it hands it to conn.
 * Every other call goes to conn.
 */
public final class client$fn__17837 extends AFunction
{
  public static final class LocalTxConnection implements Connection, ILookup
  {
    final Object conn;
    final IFn expand;

    LocalTxConnection(Object conn, IFn expand)
    {
      this.conn = conn;
      this.expand = expand;
    }

    /**
     * The var is looked up on every call, and args become that function's arguments in the given
     * order.
     */
    static Object call(String name, Object... args)
    {
      return RT.var("datomic.client.api", name).applyTo(RT.seq(args));
    }

    public Object db()
    {
      return call("db", conn);
    }

    public Object transact(Object argMap)
    {
      Keyword txData = RT.keyword(null, "tx-data");
      // db() runs before transact, so the expander sees conn's current database. For example,
      // {:tx-data [[my/fn 1]]} reaches conn as {:tx-data (expand db [[my/fn 1]])}.
      return call("transact", conn, RT.assoc(argMap, txData, expand.invoke(db(), RT.get(argMap, txData))));
    }

    public Object sync(Object t)
    {
      return call("sync", conn, t);
    }

    public Object tx_range(Object argMap)
    {
      return call("tx-range", conn, argMap);
    }

    public Object with_db()
    {
      return call("with-db", conn);
    }

    /**
     * Key lookups on the wrapper answer with conn's own values.
     */
    public Object valAt(Object key)
    {
      return RT.get(conn, key);
    }

    public Object valAt(Object key, Object notFound)
    {
      return RT.get(conn, key, notFound);
    }
  }

  public Object invoke()
  {
    Var localConn = RT.var("welnodor.datomic-cloud.client", "local-tx-conn");
    localConn.setMeta(RT.map(RT.keyword(null, "private"), true));
    // The cast throws ClassCastException when expand is not a function.
    localConn.bindRoot(new AFunction()
    {
      public Object invoke(Object conn, Object expand)
      {
        return new LocalTxConnection(conn, (IFn)expand);
      }
    });
    return localConn;
  }
}
