/*
 * Holds one serializable route entry in public mutable fields; strings start null and ints start
 * at zero.
 */
package unnamed;

import java.io.Serializable;

public final class RouteRecord implements Serializable {
   public String origin = null;
   public String destination = null;
   public String via = null;
   public int mode = 0;
   public int flags = 0;
   public int count = 0;
   public String label = null;
   public int level = 0;
   public String tag = null;
}
