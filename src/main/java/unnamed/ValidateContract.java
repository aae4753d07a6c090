/*
 * Pairs the presenter and view interfaces; the presenter takes lifecycle calls, code requests,
 * retry, cancel and a verify step that takes a code with ValidateData, and the view shows the
 * outcome or a message.
 */
package unnamed;

public class ValidateContract {

  public interface ValidatePresenter extends LifecycleView<ValidateView> {

    void requestCode(String phone);

    void start();

    void stop();

    /**
     * 重试
     */
    void retry();

    /**
     * 取消验证
     */
    void cancel();

    void verify(String code, ValidateData validate);
  }

  public interface ValidateView extends PresenterLifecycleObserver<ValidatePresenter> {

    void showResult(String phone, String token, String code, ValidateData data);

    /**
     * 显示错误消息
     */
    void showMessage(String message);
  }
}
