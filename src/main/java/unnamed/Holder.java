/*
 * A serializable, mutable box for one string, which stays null until it is assigned.
 */
package unnamed;

import java.io.Serializable;

public final class Holder implements Serializable {

    public String value = null;

}
