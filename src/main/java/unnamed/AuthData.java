/*
 * Holds a user id, a token and a nickname in public serializable fields, each null until it is
 * set.
 */
package unnamed;

import java.io.Serializable;

public final class AuthData implements Serializable {
    public String userId  = null;
    public String token    = null;
    public String nickname        = null;

    public AuthData() {

    }
}
