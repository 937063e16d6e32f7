/*
 * Sets up the welnodor.datomic-cloud.txauth namespace at class initialization. __init0 interns
 * every var, symbol, keyword and spec form into static fields. load runs between the pushed and
 * popped namespace bindings and reads those fields in source order. It enters the namespace, runs
 * its setup functions, binds exists? and ent-valid?, registers a clojure.spec function spec for
 * ent-valid? through def-impl, then binds authorize and handler. The static fields are shared
 * state: load assumes __init0 has filled every one, and running it first would fail on null vars.
 */
package welnodor.datomic_cloud;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Namespace loader for welnodor.datomic-cloud.txauth. It defines exists?, ent-valid?, authorize
 * and handler, and registers a function spec for ent-valid?.
 */
public class txauth__init
{
  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn coreNsSymbol;
  // welnodor/datomic_cloud/txauth.clj:8
  public static Var existsVar;
  public static AFn existsMeta;
  // welnodor/datomic_cloud/txauth.clj:14
  public static Var entValidVar;
  public static AFn entValidMeta;
  /**
   * The fields from here through booleanQSymbolRet only feed the ent-valid? spec. The Var fields
   * hold clojure.spec and clojure.core functions resolved by name. The symbol and list fields hold
   * the quoted forms the spec reports. Each predicate appears twice, once as a live function and
   * once as its symbol.
   */
  public static Var defImplVar;
  public static AFn entValidSymbol;
  /**
   * Quoted form of the whole fspec, stored with the registration so that describing the spec shows
   * (fspec :args (cat ...) :fn nil :ret boolean?).
   */
  public static ISeq entValidSpecForm;
  public static Var fspecImplVar;
  public static Var specImplVar;
  /**
   * catSpecFormDbEnt and catSpecForm hold equal cat forms. The first labels the args spec object;
   * the second is passed to fspec-impl as the args form.
   */
  public static ISeq catSpecFormDbEnt;
  public static Var catImplVar;
  public static AFn argNamesTuple;
  public static AFn anyQSymbol;
  public static Var anyQVar;
  public static AFn anyQSymbolSpec;
  public static AFn mapQSymbol;
  public static Var mapQVar;
  /**
   * Forms of the three component specs. They are in the same order as argNamesTuple and as the
   * predicates passed to cat-impl, and all three must stay aligned.
   */
  public static AFn specTuple;
  public static ISeq catSpecForm;
  public static AFn booleanQSymbol;
  public static Var booleanQVar;
  public static AFn booleanQSymbolRet;
  // welnodor/datomic_cloud/txauth.clj:26
  public static Var authorizeVar;
  public static AFn authorizeMeta;
  // welnodor/datomic_cloud/txauth.clj:58
  public static Var handlerVar;
  public static AFn handlerMeta;

  static
  {
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("welnodor.datomic_cloud.txauth__init").getClassLoader());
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
    new txauth$loading__6434__auto____17849().invoke();
    // Always true here, since both symbols are fixed and differ.
    if (!nsSymbol.equals(coreNsSymbol))
    {
      LockingTransaction.runInTransaction(new txauth$fn__17851());
    }
    existsVar.setMeta((IPersistentMap)existsMeta);
    existsVar.bindRoot(new txauth$exists_QMARK_());
    entValidVar.setMeta((IPersistentMap)entValidMeta);
    // After ent-valid? is bound, the statement that follows calls def-impl with the qualified
    // symbol, the quoted fspec form and a spec built by fspec-impl. That spec is assembled from an
    // args spec (spec-impl over cat-impl with keys :db :spec :ent and predicates any?, any?,
    // map?), the args form, a ret spec over boolean?, and the ret form. It passes nil for the :fn
    // spec, its form and the generator. Example: arguments (db spec {}) conform, while a vector as
    // third argument fails map?.
    entValidVar.bindRoot(new txauth$ent_valid_QMARK_());

    // fdef for ent-valid?: args (db any?, spec any?, ent map?), ret boolean?
    ((IFn)defImplVar.getRawRoot()).invoke(entValidSymbol, entValidSpecForm,
      ((IFn)fspecImplVar.getRawRoot()).invoke(
        ((IFn)specImplVar.getRawRoot()).invoke(catSpecFormDbEnt,
          ((IFn)catImplVar.getRawRoot()).invoke(argNamesTuple,
            Tuple.create(((IFn)specImplVar.getRawRoot()).invoke(anyQSymbol, anyQVar.getRawRoot(), null, null),
              ((IFn)specImplVar.getRawRoot()).invoke(anyQSymbolSpec, anyQVar.getRawRoot(), null, null),
              ((IFn)specImplVar.getRawRoot()).invoke(mapQSymbol, mapQVar.getRawRoot(), null, null)), specTuple), null,
          null), catSpecForm, ((IFn)specImplVar.getRawRoot()).invoke(booleanQSymbol, booleanQVar.getRawRoot(), null, null),
        booleanQSymbolRet, null, null, null));

    authorizeVar.setMeta((IPersistentMap)authorizeMeta);
    authorizeVar.bindRoot(new txauth$authorize());
    handlerVar.setMeta((IPersistentMap)handlerMeta);
    handlerVar.bindRoot(new txauth$handler());
  }

  public static void __init0()
  {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = Symbol.intern(null, "welnodor.datomic-cloud.txauth");
    coreNsSymbol = Symbol.intern(null, "clojure.core");
    existsVar = (Var)RT.var("welnodor.datomic-cloud.txauth", "exists?");
    // Two arities are recorded: [db eid] and [db attr value].
    existsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "eid")), Tuple.create(
      Symbol.intern(null, "db"), Symbol.intern(null, "attr"), Symbol.intern(null, "value")) })), RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), 
      RT.keyword(null, "file"), "welnodor/datomic_cloud/txauth.clj");

    entValidVar = (Var)RT.var("welnodor.datomic-cloud.txauth", "ent-valid?");
    entValidMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "spec"), Symbol.intern(null, 
      "ent")) })), RT.keyword(null, "doc"), "", RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), 
      "welnodor/datomic_cloud/txauth.clj");

    defImplVar = (Var)RT.var("clojure.spec.alpha", "def-impl");
    // Namespace-qualified, unlike the plain symbols in the metadata, because the spec registry is
    // keyed by the fully qualified name.
    entValidSymbol = Symbol.intern("welnodor.datomic-cloud.txauth", "ent-valid?");
    entValidSpecForm = (ISeq)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "fspec"), RT.keyword(null, "args"), PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "cat"), 
        RT.keyword(null, "db"), PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "any?") })), RT.keyword(null, "spec"), 
        PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "any?") })), RT.keyword(null, "ent"), 
        PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "map?") })) })), RT.keyword(null, "fn"), null, RT.keyword(null, "ret"), 
      Symbol.intern("clojure.core", "boolean?") }));

    fspecImplVar = (Var)RT.var("clojure.spec.alpha", "fspec-impl");
    specImplVar = (Var)RT.var("clojure.spec.alpha", "spec-impl");
    catSpecFormDbEnt = (ISeq)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "db"), 
      PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "any?") })), RT.keyword(null, "spec"), 
      PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "any?") })), RT.keyword(null, "ent"), 
      PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "map?") })) }));

    catImplVar = (Var)RT.var("clojure.spec.alpha", "cat-impl");
    // The keys label each cat position, so a conformed argument list becomes a map such as {:db d
    // :spec s :ent {...}}.
    argNamesTuple = (AFn)Tuple.create(RT.keyword(null, "db"), RT.keyword(null, "spec"), RT.keyword(null, "ent"));
    anyQSymbol = Symbol.intern("clojure.core", "any?");
    // load reads this root at registration time and stores that function in the spec; rebinding
    // any? afterwards does not change it.
    anyQVar = (Var)RT.var("clojure.core", "any?");
    // Same symbol as anyQSymbol, held in its own field and passed separately as a component form.
    anyQSymbolSpec = Symbol.intern("clojure.core", "any?");
    mapQSymbol = Symbol.intern("clojure.core", "map?");
    mapQVar = (Var)RT.var("clojure.core", "map?");
    specTuple = (AFn)Tuple.create(PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "any?") })), 
      PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "any?") })), 
      PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "map?") })));
    catSpecForm = (ISeq)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "db"), 
      PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "any?") })), RT.keyword(null, "spec"), 
      PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "any?") })), RT.keyword(null, "ent"), 
      PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "spec"), Symbol.intern("clojure.core", "map?") })) }));

    booleanQSymbol = Symbol.intern("clojure.core", "boolean?");
    booleanQVar = (Var)RT.var("clojure.core", "boolean?");
    booleanQSymbolRet = Symbol.intern("clojure.core", "boolean?");
    authorizeVar = (Var)RT.var("welnodor.datomic-cloud.txauth", "authorize");
    authorizeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "authorizers"), 
      Symbol.intern(null, "uid"), Symbol.intern(null, "tx")) })), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), 
      "welnodor/datomic_cloud/txauth.clj");

    handlerVar = (Var)RT.var("welnodor.datomic-cloud.txauth", "handler");
    // handler takes one map and destructures allowed, conn, authorizers, params and uid from it,
    // keeping the whole map as req. allowed defaults to the empty set when the key is absent.
    handlerMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), 
      Tuple.create(Symbol.intern(null, "allowed"), Symbol.intern(null, "conn"), Symbol.intern(null, "authorizers"), Symbol.intern(null, "params"), Symbol.intern(null, "uid")), RT.keyword(null, "or"), 
      RT.map(Symbol.intern(null, "allowed"), PersistentHashSet.EMPTY), RT.keyword(null, "as"), Symbol.intern(null, "req"))) })), RT.keyword(null, "line"), Integer.valueOf(58), RT.keyword(null, "column"), 
      Integer.valueOf(1), RT.keyword(null, "file"), "welnodor/datomic_cloud/txauth.clj");
  }
}
