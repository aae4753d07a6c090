/*
 * Pairs the view and presenter of the SMS-code login screen: the presenter asks for a code, checks
 * it or logs in, and the view shows each outcome, the loading state and the risk dialogs.
 */
package unnamed;

/**
 * View and presenter contract of the SMS verification login screen.
 */
public class VerifyLoginContract {

    public interface View extends LifecycleView<Presenter> {

        void onEnd();

        void onSmsSent();

        void clearCodeInput();

        void onAccountVerified();

        /**
         * validateCaptcha takes the same sceneType and ValidateData, along with the validate
         * string from the check.
         */
        void validateRisk(String sceneType, ValidateData validateData);

        void showCodeError();

        void showRiskInfoDialog(String msg);

        void showLoading();

        void hideLoading();

        void showRiskMsgDialog();
    }

    public interface Presenter extends PresenterLifecycleObserver<View> {

        void requestSmsCode(String account);

        void verifyCode(String account, String code);

        void requestSmsLogin(String account);

        void validateCaptcha(String account, String validate, String sceneType, ValidateData validateData);
    }
}
