package unnamed;

/**
 * An ongoing notice shown by a bound foreground service: bind first, show once connected.
 */
public interface NotificationController {

    void bind(ConnectionCallback callback);

    void show(ForegroundChannel notificationChannel, int smallIconResId, String title, String content);

    void unbind();

    boolean isBound();

    /** Told when the service has connected and show() takes effect. */
    interface ConnectionCallback {
        void onConnected();
    }
}
