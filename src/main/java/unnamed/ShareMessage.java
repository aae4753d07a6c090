/*
 * Serializable holder for a share's title, text content and image URL, all null until set.
 */
package unnamed;

import java.io.Serializable;

public final class ShareMessage implements Serializable {
    public String title;
    public String content;
    public String imageUrl;
    
    {
        title = null;
        content = null;
        imageUrl = null;
    }
}
