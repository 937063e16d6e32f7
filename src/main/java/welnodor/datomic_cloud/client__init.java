/*
 * Sets up the welnodor.datomic-cloud.client namespace when the class is initialized. The static
 * block has __init0 fill the static fields, pushes the namespace and class-loader bindings, runs
 * load, and pops those bindings even if load throws. load switches into the namespace and runs its
 * setup functions, then gives the connect var its metadata and its function.
 */
package welnodor.datomic_cloud;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Namespace loader for welnodor.datomic-cloud.client. The same init-then-load pattern applies:
 * __init0 fills the fields that load() reads.
 */
public class client__init
{
  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn coreNsSymbol;
  // welnodor/datomic_cloud/client.clj:24
  public static Var connectVar;
  public static AFn connectMeta;

  /**
   * Runs once per class loader. sneakyThrow rethrows checked exceptions as they are, and the JVM
   * then reports them as a class initialization failure.
   */
  static
  {
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("welnodor.datomic_cloud.client__init").getClassLoader());
    try
    {
      load();
    }
    catch (Exception e)
    {
      throw clojure.lang.Util.sneakyThrow(e);
    }
    finally
    {
      Var.popThreadBindings();
    }
  }

  public static void load() throws Exception
  {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    new client$loading__6434__auto____2400().invoke();
    // Both symbols are fixed in __init0 and they differ, so this transaction step runs on every
    // load.
    if (!nsSymbol.equals(coreNsSymbol))
    {
      LockingTransaction.runInTransaction(new client$fn__17814());
    }
    new client$fn__17824().invoke();
    new client$fn__17837().invoke();
    connectVar.setMeta((IPersistentMap)connectMeta);
    connectVar.bindRoot(new client$connect());
  }

  public static void __init0()
  {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = Symbol.intern(null, "welnodor.datomic-cloud.client");
    coreNsSymbol = Symbol.intern(null, "clojure.core");
    connectVar = (Var)RT.var("welnodor.datomic-cloud.client", "connect");
    // The arglists record one arity: client, plus a map destructured for local-tx-fns? and kept
    // whole as config.
    connectMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "client"), RT.map(RT.keyword(null, "keys"), 
      Tuple.create(Symbol.intern(null, "local-tx-fns?")), RT.keyword(null, "as"), Symbol.intern(null, "config"))) })), RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), 
      Integer.valueOf(1), RT.keyword(null, "file"), "welnodor/datomic_cloud/client.clj");

  }
}
