package welnodor.util;

import clojure.lang.*;

/**
 * (derive-config m): m with each key's value replaced by the environment variable named after the
 * key (:nrepl-port reads NREPL_PORT) where it is set; a number's variable is read as a long.
 */
public final class core$derive_config extends AFunction
{
  public Object invoke(Object m)
  {
    Object config = m;
    for (ISeq s = RT.seq(m); s != null; s = s.next())
    {
      java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>)s.first();
      // Keys must be keywords or symbols, since any other key fails the cast to Named.
      String value = System.getenv(((Named)entry.getKey()).getName().toUpperCase().replace('-', '_'));
      if (value != null)
      {
        // The default's type alone decides parsing: a non-numeric value for a numeric key throws
        // NumberFormatException, and other values stay strings.
        config = RT.assoc(config, entry.getKey(), entry.getValue() instanceof Number ? Long.parseLong(value) : value);
      }
    }
    return config;
  }
}
