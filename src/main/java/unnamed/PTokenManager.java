package unnamed;

import com.netease.mobsec.rjsb.watchman;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class PTokenManager {
    /**
     * Double-checked locking. The volatile field makes other threads see a fully constructed
     * instance.
     */
    private static volatile PTokenManager instance;
    private static String TAG = "PTokenManager";
    /**
     * Overwritten by every requestToken call.
     */
    private String token = "";

    public static PTokenManager getInstance() {
        if (instance == null) {
            synchronized (PTokenManager.class) {
                if (instance == null) {
                    instance = new PTokenManager();
                }
            }
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void fetchToken(final String tag, final String phone, final TokenCallback callback) {
        // Fetches the token on the io scheduler and delivers the callback on the main thread. A
        // failed fetch is logged and hands the callback an empty token, so the call it guards goes on.
        Single.<String>create(emitter -> requestToken(phone, emitter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> notifyToken(callback, tag, token), error -> {
                    Timber.tag(TAG).e(error, "fetch token failure");
                    notifyToken(callback, tag, "");
                });
    }

    private void requestToken(String phone, SingleEmitter<String> emitter) throws Exception {
        token = watchman.getToken(phone);
        Timber.tag(TAG).d("sPtoken = %s", token);
        // Emits nothing once the subscriber has disposed.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(token);
        }
    }

    // Hands the caller the fetched token.
    private static void notifyToken(TokenCallback callback, String tag, String token)
            throws Exception {
        callback.onSuccess(token);
    }

    public interface TokenCallback {
        void onSuccess(String token);
    }
}
