package welnodor.datomic_cloud;

import clojure.lang.*;

/**
 * Defines the private expand-tx-fns, (expand-tx-fns db tx): each op of tx whose first element is a
 * symbol is replaced by what the function that the symbol names returns for db and the op's other
 * elements, expanded the same way. Keyword ops and maps pass as they are.
 */
public final class client$fn__17824 extends AFunction
{
  public Object invoke()
  {
    Var expand = RT.var("welnodor.datomic-cloud.client", "expand-tx-fns");
    expand.setMeta(RT.map(RT.keyword(null, "private"), true));
    expand.bindRoot(new AFunction()
    {
      public Object invoke(Object db, Object tx)
      {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(tx); s != null; s = s.next())
        {
          Object op = s.first();
          // Vectors and lists both count as ops. [:db/add …] passes through because its first
          // element is a keyword, not a symbol.
          if (op instanceof java.util.List && RT.first(op) instanceof Symbol)
          {
            // requiring-resolve loads the symbol's namespace before resolving it.
            IFn txFn = (IFn)RT.var("clojure.core", "requiring-resolve").invoke(RT.first(op));
            // The function's result is expanded again before it is spliced in, so one call may
            // yield several ops or further calls.
            for (ISeq e = RT.seq(invoke(db, txFn.applyTo(RT.cons(db, RT.next(op))))); e != null; e = e.next())
            {
              out = out.conj(e.first());
            }
          }
          else
          {
            out = out.conj(op);
          }
        }
        return out.persistent();
      }
    });
    return expand;
  }
}
