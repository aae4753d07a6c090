package unnamed;

/**
 * The channels of the ongoing notices; each dedicated one has its own notification id.
 */
public enum NotificationChannel2 {
    DEDICATED_FIRST("dedicated_first"),
    DEDICATED_SECOND("dedicated_second"),
    DEDICATED_THIRD("dedicated_third");

    public final String id;

    NotificationChannel2(String id) {
        this.id = id;
    }
}
