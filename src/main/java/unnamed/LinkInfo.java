package unnamed;

import android.net.Uri;

/**
 * A mutable holder for one link's fields and its URI, with no behavior.
 */
public final class LinkInfo {
  public String name;
  public String type;
  public String value;
  public boolean enabled;
  public Uri uri;
}
