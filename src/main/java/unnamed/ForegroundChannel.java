package unnamed;

/**
 * The channels of the ongoing notices; each dedicated one has its own notification id.
 */
public enum ForegroundChannel {
    DEDICATED_FIRST("dedicated_first"),
    DEDICATED_SECOND("dedicated_second"),
    DEDICATED_THIRD("dedicated_third");

    public final String id;

    ForegroundChannel(String id) {
        this.id = id;
    }
}
