/*
 * Groups the paired presenter and view interfaces; the presenter takes a phone number and
 * lifecycle calls, and the view receives the phone and device id together with a session id, code
 * or session token.
 */
package unnamed;

public class LoginContract {

  public interface LoginPresenter extends LifecycleView<LoginView> {

    void requestCode(String phone);

    void start();

    void stop();

    void pause();

    void resume();

    void destroy();
  }

  public interface LoginView extends PresenterLifecycleObserver<LoginPresenter> {

    void showValidate(String phone, String sessionId, String deviceId);

    void showCode(String phone, String deviceId);

    void showToken(String sessionToken, String phone, String deviceId);
  }
}
