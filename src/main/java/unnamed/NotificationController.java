package unnamed;

/**
 * An ongoing notice shown by a bound foreground service: bind first, show once connected.
 */
public interface NotificationController {

    void bind(Callback2 callback);

    void show(NotificationChannel2 notificationChannel, int smallIconResId, String title, String content);

    void unbind();

    boolean isBound();

    /** Told when the service has connected and show() takes effect. */
    interface Callback2 {
        void onConnected();
    }
}
