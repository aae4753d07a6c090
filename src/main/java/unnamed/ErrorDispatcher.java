/*
 * Routes a Throwable to the ErrorHandler overload for its runtime type. The six exception types
 * are tested in a fixed order, and anything else goes to the Throwable overload. Callers pass a
 * subclass of ErrorHandler that overrides just the overloads whose default toast or log they want
 * changed.
 */
package unnamed;

import com.teltazo.passenger.R;

import timber.log.Timber;

/**
 * Hands a request's failure to the handler method made for its kind.
 */
public final class ErrorDispatcher {

    /**
     * There are no instances; only the static dispatch is used.
     */
    private ErrorDispatcher() {
    }

    /**
     * The instanceof chain picks the overload at run time. If one of these types extends another,
     * the first test that matches wins.
     */
    public static void dispatch(Throwable error, ErrorHandler handler) {
        if (error instanceof ApiException) {
            handler.onError((ApiException) error);
        } else if (error instanceof AccountException) {
            handler.onError((AccountException) error);
        } else if (error instanceof NetworkException) {
            handler.onError((NetworkException) error);
        } else if (error instanceof ServerException) {
            handler.onError((ServerException) error);
        } else if (error instanceof TokenException) {
            handler.onError((TokenException) error);
        } else if (error instanceof TokenInvalidException) {
            handler.onError((TokenInvalidException) error);
        } else {
            handler.onError(error);
        }
    }

    /**
     * By default each kind of failure is shown to the user in a toast.
     */
    public static class ErrorHandler {

        public void onError(ApiException error) {
            ToastUtil.showText(error.getMessage());
        }

        public void onError(AccountException error) {
            ToastUtil.showText(error.getMessage());
        }

        /**
         * Network failures show a fixed string resource rather than the exception's message.
         */
        public void onError(NetworkException error) {
            ToastUtil.showResId(R.string.network_disconnect);
        }

        public void onError(ServerException error) {
            ToastUtil.showText(error.getMessage());
        }

        public void onError(TokenException error) {
            ToastUtil.showText(error.getMessage());
        }

        public void onError(TokenInvalidException error) {
            ToastUtil.showText(error.getMessage());
        }

        /**
         * Failures of any other type are only logged and never shown to the user.
         */
        public void onError(Throwable error) {
            Timber.tag("ErrorDispatcher").e(error);
        }
    }
}
