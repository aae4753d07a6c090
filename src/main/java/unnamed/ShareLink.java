/*
 * Serializable holder for one share URL, null until set.
 */
package unnamed;

import java.io.Serializable;

public final class ShareLink implements Serializable {
    public String url;
    {
        url = null;
    }    
}
