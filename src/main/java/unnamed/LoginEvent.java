package unnamed;

/**
 * Posted on {@link AppEventBus} when the signed-in session ends: the YY service closes the screens
 * it opened and tells the SDK.
 */
public class LoginEvent {
}
