package unnamed;

import java.io.Serializable;

/**
 * The "data" of the reset-password flag answer.
 */
public class RePwdData implements Serializable {
    public int repwd;
}
