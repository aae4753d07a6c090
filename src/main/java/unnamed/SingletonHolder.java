package unnamed;

/**
 * ensureInstance creates the shared instance on first call; the private constructor blocks any
 * other creation.
 */
public final class SingletonHolder extends SharedInstanceBase {
  private SingletonHolder() {
  }
  
  public static void ensureInstance () {
    if (sharedInstance == null) {
      sharedInstance = new SingletonHolder();
    }
  }
}
