/*
 * Sets up the welnodor.trident-dev namespace at class initialization, with __init0 filling the
 * static fields that load then reads. load computes config from a default map and binds
 * init-config! and start-immutant. It then registers a server state with the mount library, unless
 * mount reports that name as a running no-op. Finally it binds go, reset and init, marking reset
 * as a macro. config is a value fixed once at load, while the server's start and stop functions
 * are handed to mount here.
 */
package welnodor;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Namespace loader for welnodor.trident-dev. Loading this class runs the static block once per
 * class loader, which interns every var and then binds their roots in source order.
 */
public class trident_dev__init
{
  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn coreNsSymbol;
  // welnodor/trident_dev.clj:11
  public static Var configVar;
  public static AFn configMeta;
  public static Var deriveConfigVar;
  public static AFn configDefault;
  // welnodor/trident_dev.clj:11
  public static Var initConfigVar;
  public static AFn initConfigMeta;
  // welnodor/trident_dev.clj:16
  public static Var startImmutantVar;
  public static AFn startImmutantMeta;
  public static Var notVar;
  public static Var runningNoopVar;
  public static Var mountItVar;
  public static Var serverVar;
  public static Keyword orderKeyword;
  public static Object orderValue;
  public static Keyword startKeyword;
  public static Keyword statusKeyword;
  public static AFn stoppedSet;
  public static Keyword stopKeyword;
  // welnodor/trident_dev.clj:24
  public static Var goVar;
  public static AFn goMeta;
  // welnodor/trident_dev.clj:28
  public static Var resetVar;
  public static AFn resetMeta;
  // welnodor/trident_dev.clj:33
  public static Var initVar;
  public static AFn initMeta;

  /**
   * Runs once per class loader. The bindings pushed here are popped in finally, whatever load
   * does.
   */
  static
  {
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("welnodor.trident_dev__init").getClassLoader());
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
    new trident_dev$loading__6434__auto____19835().invoke();
    if (!nsSymbol.equals(coreNsSymbol))
    {
      LockingTransaction.runInTransaction(new trident_dev$fn__22779());
    }
    configVar.setMeta((IPersistentMap)configMeta);
    // config holds a value, not a function. derive-config runs once here on {:port 8080
    // :nrepl-port 7888}, so reading config never runs it again.
    configVar.bindRoot(((IFn)deriveConfigVar.getRawRoot()).invoke(configDefault));
    initConfigVar.setMeta((IPersistentMap)initConfigMeta);
    initConfigVar.bindRoot(new trident_dev$init_config_BANG_());
    startImmutantVar.setMeta((IPersistentMap)startImmutantMeta);
    startImmutantVar.bindRoot(new trident_dev$start_immutant());

    // mount state for the server
    Object notRunning = ((IFn)notVar.getRawRoot()).invoke(((IFn)runningNoopVar.getRawRoot()).invoke("#'welnodor.trident-dev/server"));
    // Clojure truthiness applies: only nil and false count as false. When running-noop? returns
    // nil or false for the name, not yields true and the state is registered; when it returns a
    // truthy value, the else branch runs instead. The string must match how the server var prints,
    // #'welnodor.trident-dev/server.
    if (notRunning != null && notRunning != Boolean.FALSE)
    {
      // This runs first. mount-it then registers serverVar under the printed name with :order 3,
      // the start and stop functions, and :status #{:stopped}, so the state is recorded as
      // stopped.
      new trident_dev$fn__22785().invoke();
      ((IFn)mountItVar.getRawRoot()).invoke(serverVar, "#'welnodor.trident-dev/server",
        RT.mapUniqueKeys(new Object[] { orderKeyword, orderValue, startKeyword, new trident_dev$fn__22788(),
          statusKeyword, stoppedSet, stopKeyword, new trident_dev$fn__22790() }));
    }
    else
    {
      // On this path mount-it is not called, so no start or stop functions are handed over.
      new trident_dev$fn__22792().invoke();
    }

    goVar.setMeta((IPersistentMap)goMeta);
    goVar.bindRoot(new trident_dev$go());
    resetVar.setMeta((IPersistentMap)resetMeta);
    resetVar.bindRoot(new trident_dev$reset());
    // setMacro after bindRoot makes the compiler expand (reset) at call sites. The bound function
    // then receives the form and environment as two extra leading arguments, and reset cannot be
    // passed around as a value.
    resetVar.setMacro();
    initVar.setMeta((IPersistentMap)initMeta);
    initVar.bindRoot(new trident_dev$init());
  }

  public static void __init0()
  {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = Symbol.intern(null, "welnodor.trident-dev");
    coreNsSymbol = Symbol.intern(null, "clojure.core");
    configVar = (Var)RT.var("welnodor.trident-dev", "config");
    configMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "welnodor/trident_dev.clj");

    deriveConfigVar = (Var)RT.var("welnodor.util.core", "derive-config");
    // Both numbers are Longs, as Clojure reads integer literals. derive-config receives this map
    // as its only argument.
    configDefault = (AFn)RT.map(RT.keyword(null, "port"), Long.valueOf(8080L), RT.keyword(null, "nrepl-port"), Long.valueOf(7888L));
    initConfigVar = (Var)RT.var("welnodor.trident-dev", "init-config!");
    // A single variadic arglist: init-config! accepts any number of arguments.
    initConfigMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "ms__12829__auto__")) })), 
      RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "welnodor/trident_dev.clj");

    startImmutantVar = (Var)RT.var("welnodor.trident-dev", "start-immutant");
    startImmutantMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), Integer.valueOf(16), 
      RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "welnodor/trident_dev.clj");

    notVar = (Var)RT.var("clojure.core", "not");
    runningNoopVar = (Var)RT.var("mount.core", "running-noop?");
    mountItVar = (Var)RT.var("mount.core", "mount-it");
    serverVar = (Var)RT.var("welnodor.trident-dev", "server");
    orderKeyword = RT.keyword(null, "order");
    orderValue = Long.valueOf(3L);
    startKeyword = RT.keyword(null, "start");
    statusKeyword = RT.keyword(null, "status");
    // A set holding only :stopped, given to mount as the :status of the server state.
    stoppedSet = (AFn)PersistentHashSet.create(new Object[] { RT.keyword(null, "stopped") });
    stopKeyword = RT.keyword(null, "stop");

    goVar = (Var)RT.var("welnodor.trident-dev", "go");
    goMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), 
      Integer.valueOf(1), RT.keyword(null, "file"), "welnodor/trident_dev.clj");

    resetVar = (Var)RT.var("welnodor.trident-dev", "reset");
    resetMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), 
      Integer.valueOf(1), RT.keyword(null, "file"), "welnodor/trident_dev.clj");

    initVar = (Var)RT.var("welnodor.trident-dev", "init");
    initMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), Integer.valueOf(33), RT.keyword(null, "column"), 
      Integer.valueOf(1), RT.keyword(null, "file"), "welnodor/trident_dev.clj");
  }
}
