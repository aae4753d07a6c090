package unnamed;

/**
 * Posted on the app's EventBus when the signed-in session ends: the YY service closes the screens
 * it opened and tells the SDK.
 */
public class LoginEvent {
}
