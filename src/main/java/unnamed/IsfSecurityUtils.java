/*
 * Wraps a secure SDK manager behind static methods. initialize() brings the SDK up with at most
 * three attempts, then startProvisioning() runs an Rx chain: check local provisioning, get a
 * provision request from the SDK, exchange it with the backend, feed the reply back to the SDK and
 * ask the server to confirm. All state lives in static fields shared by every method. initialized,
 * initializing and retryCount gate re-entry, and provisionState (1 while checking, 2 after
 * success, 3 after failure) steers isProvisioned(). The encrypt, decrypt, store and token methods
 * skip the SDK call, returning null where they return a value, until initialization has succeeded
 * and isProvisioned() is true. A cycle ends in markSuccess or markFailed, which persist a flag
 * under provisionPrefKey; on success an IsfSuccessEvent is also posted.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.irdeto.securesdk.ISFException;
import com.irdeto.securesdk.SecureSDKManager;
import com.teltazo.passenger.module.secure.isf.ISFBroadcastReceiver;
import com.teltazo.passenger.support.http.response.ResultModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class IsfSecurityUtils {

    private static String logTag = "ISFSecurityUtils";
    private static SecureSDKManager sdkManager;

    /**
     * True while an init or provisioning cycle is running; initialize() returns early while it is
     * set, and markSuccess, markFailed and the retry branches clear it.
     */
    private static boolean initializing = false;
    /**
     * Attempts made in the current cycle; initialize() calls markFailed once it reaches 3, and
     * markSuccess, markFailed and resumeProvisioning reset it to 0.
     */
    private static int retryCount = 0;
    private static boolean initialized = false;
    /**
     * Only the first context passed to initialize is kept; the SDK manager and the recursive
     * retries use it.
     */
    private static Context appContext;
    /**
     * SharedPrefs key recording whether the server confirmed provisioning; handleProvisionError
     * reads it to skip a server query.
     */
    private static String provisionPrefKey = "save_provision";

    private static int provisionState = 0;
    private static int pendingErrorCode;

    /**
     * Connectivity receiver, registered only while it is still null; volatile so the null check
     * sees writes from other threads.
     */
    private static volatile ISFBroadcastReceiver receiver;

    /**
     * Each call makes one attempt unless a cycle is already in progress. Example: on the first
     * call isfInitialize returns 0, so initialized becomes true and provisioning starts
     * asynchronously. If every attempt returns 4108, the recursion runs with retryCount 1, 2 and
     * 3, and the fourth entry hits the limit and calls markFailed.
     */
    public static void initialize(Context context) {

        if (appContext == null) {
            appContext = context;
        }
        // The SDK manager is created even when the in-progress guard below then returns.
        if (sdkManager == null) {
            sdkManager = new SecureSDKManager(appContext);
        }
        if (initializing) {
            return;
        }
        if (retryCount < 3) {
            initializing = true;
            int ret = -1;
            long start = System.currentTimeMillis();
            retryCount++;
            try {
                // When the SDK is already initialized, ret stays -1 and the success branch is
                // still taken through the initialized flag.
                if (!initialized) {
                    ret = sdkManager.isfInitialize();
                    Timber.tag(logTag).d("isf Initialize = %d", ret);
                }
            } catch (ISFException e) {
                ret = e.getErrorCode();
                Timber.tag(logTag).w("isf Initialize code = %d, msg = %s", ret, e.getMessage());
            } finally {
                // Logged in finally so the duration is recorded even after an ISFException; status
                // is 0 only for ret 0.
                logOperation(ret,
                        (ret == 0) ? 0 : 1,
                        start, null, "init");
            }
            // Return code 4104 is accepted the same way as 0.
            if (initialized || (ret == 0) || (ret == 4104)) {
                initialized = true;
                startProvisioning();
            } else if (ret == 4108) {
                initializing = false;
                provisionState = 3;
                initialize(appContext);
            } else {
                markFailed();
            }
        } else {
            markFailed();
        }
        // Runs after every attempt, failures included, so the connectivity receiver is registered
        // while not provisioned; it is registered on the passed context, not appContext.
        if (!isProvisioned() && receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            receiver = new ISFBroadcastReceiver();
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * subscribeOn(io) runs checkProvisioned on an IO thread, and observeOn moves the request and
     * exchange steps to the main thread. RxJava 2's map rejects a null result, so an
     * already-provisioned device (null request) or a failed SDK request reaches
     * handleProvisionError rather than the exchange.
     */
    @SuppressLint("CheckResult")
    private static void startProvisioning() {
        // 检查是否已经预定义
        Observable.fromCallable(() -> IsfSecurityUtils.checkProvisioned())
                //IO线程切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                //当前线程去发请求获取request
                .map(isProvisioned -> requestProvisionIfNeeded(isProvisioned))
                //当前线程把请求request传到服务器去交换
                .flatMap(request -> exchangeProvisionData(request))
                .subscribeOn(Schedulers.io())
                //提交服务器返回的response到本地sdk
                .flatMap(response -> processProvisionResponse(response))
                .subscribe(
                        success -> handleProvisionResult(success),
                        error -> handleProvisionError(error)
                );
    }

    /**
     * Returns null when already provisioned, recording state 2; otherwise returns the SDK's
     * request, which is itself null if that call fails.
     */
    private static String requestProvisionIfNeeded(Boolean isProvisioned) throws Exception {
        if (!isProvisioned) {
            return getProvisionRequest();
        } else {
            provisionState = 2;
        }
        return null;
    }

    /**
     * Submits the server data, then re-checks the SDK, and asks the server to confirm only if the
     * SDK now reports provisioned. An ISFException from isfProvisioned becomes an error in the
     * chain and goes to handleProvisionError.
     */
    private static Observable<Boolean> processProvisionResponse(String response) throws Exception {
        submitProvisionResponse(response);
        if (sdkManager.isfProvisioned()) {
            provisionState = 2;
            return queryServerProvisionStatus();
        } else {
            return Observable.just(false);
        }
    }

    /**
     * false means the SDK or the server did not confirm, so state resets to 3 and initialize runs
     * again, using one more attempt.
     */
    private static void handleProvisionResult(Boolean success) throws Exception {
        if (success) {
            markSuccess();
        } else {
            initializing = false;
            provisionState = 3;
            initialize(appContext);
        }
    }

    /**
     * A provisioned SDK with a cached server confirmation counts as success; without the cached
     * flag the server is queried again. If the SDK is not provisioned, the whole cycle restarts.
     */
    private static void handleProvisionError(Throwable throwable) throws Exception {
        if (throwable != null) {
            Timber.tag(logTag).d(throwable);
        }
        if (isProvisioned()) {
            boolean serverSuccess = SharedPrefs.getBoolean(provisionPrefKey, false);

            if (serverSuccess) {
                markSuccess();
            } else {
                queryAndApplyProvisionStatus();
            }
        } else {
            initializing = false;
            provisionState = 3;
            initialize(appContext);
        }
    }

    /**
     * Returns false when not initialized. Sets state 1 before asking the SDK; ret 200 only marks
     * that no exception occurred, so the logged status is 1 only when an ISFException was thrown.
     */
    private static synchronized boolean checkProvisioned() {
        Timber.tag(logTag).d("is ISF Provisioned");
        long start = System.currentTimeMillis();
        boolean result = false;
        if (initialized) {
            int ret = 200;
            try {
                provisionState = 1;
                result = sdkManager.isfProvisioned();
            } catch (ISFException e) {
                ret = e.getErrorCode();
                Timber.tag(logTag).w("is ISF Provisioned code = %d, msg = %s", ret, e.getMessage());
            } finally {
                logOperation(ret,
                        (ret == 200) ? 0 : 1,
                        start, null, "isISFProvisioned");
            }
        }
        Timber.tag(logTag).d("is ISF Provisioned = %b", result);
        return result;
    }

    /**
     * With network and state 0 or 3 it asks the SDK directly; otherwise, including after an SDK
     * exception, it answers provisionState == 2. Example: offline in state 3, it returns false
     * without calling the SDK.
     */
    public static boolean isProvisioned() {
        // 如果没有网络, 采用默认值, 否则每次调入都会查询
        if (NetworkHelper.getInstance().isNetworkAvailable()) {
            if (provisionState == 0 || provisionState == 3) {
                try {
                    return sdkManager.isfProvisioned();
                } catch (ISFException e) {
                    e.printStackTrace();
                }
            }
        }
        return provisionState == 2;
    }

    /**
     * Returns null when not initialized, when already provisioned, or when the SDK throws.
     */
    private static String getProvisionRequest() {
        String request = null;
        Timber.tag(logTag).d("isf Get Provision Request init = %b", initialized);
        long start = System.currentTimeMillis();
        if (initialized) {
            if (!isProvisioned()) {
                int ret = 200;
                try {
                    request = sdkManager.isfGetProvisionRequest();
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("isf Get Provision Request code = %d, msg = %s", ret, e.getMessage());
                } finally {
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, null, "isfGetProvisionRequest");
                }
            }
        }
        return request;
    }

    /**
     * ISFException is only logged, so processProvisionResponse judges the outcome only through its
     * follow-up isfProvisioned check.
     */
    private static void submitProvisionResponse(String response) {
        Timber.tag(logTag).d("isf Provision Response init = %b", initialized);
        long start = System.currentTimeMillis();
        if (initialized) {
            if (!isProvisioned()) {
                int ret = 200;
                try {
                    sdkManager.isfProvisionResponse(response);
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("isf Provision Response code = %d, msg = %s", ret, e.getMessage());
                } finally {
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, null, "isfProvisionResponse");
                }
            }
        }
    }

    /**
     * Encodes the content's default-charset bytes as URL-safe Base64 before the SDK call; returns
     * null when not ready or on ISFException.
     */
    public static synchronized String encrypt(String content) {
        String result = null;
        if (initialized) {
            if (isProvisioned()) {
                long start = System.currentTimeMillis();
                int ret = 200;
                try {
                    result = sdkManager.isfEncrypt(base64UrlEncode(content.getBytes()));
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("isf encrypt code = %d, msg = %s", ret, e.getMessage());
                } finally {
                    // the plaintext is not logged
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, null, "encrypt");
                }
            }
        }
        return result;
    }

    /**
     * The ciphertext is passed unchanged and is also logged in the key field.
     */
    public static synchronized String decrypt(String content) {
        String result = null;
        if (initialized) {
            if (isProvisioned()) {
                long start = System.currentTimeMillis();
                int ret = 200;
                try {
                    result = sdkManager.isfDecrypt(content);
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("isf decrypt code = %d, msg = %s", ret, e.getMessage());
                } finally {
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, content, "decrypt");
                }
            }
        }
        return result;
    }

    /**
     * Stores the default-charset bytes under key; SDK failures are only logged.
     */
    public static synchronized void storePut(String key, String data) {
        if (initialized) {
            if (isProvisioned()) {
                long start = System.currentTimeMillis();
                int ret = 200;
                try {
                    sdkManager.isfStorePut(key, data.getBytes());
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("isf storePut code = %d, msg = %s", ret, e.getMessage());
                } finally {
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, key, "store");
                }
            }
        }
    }

    /**
     * Decodes the stored bytes with the default charset; returns null when not ready or on an SDK
     * error.
     */
    public static synchronized String storeGet(String key) {
        String result = null;
        if (initialized) {
            if (isProvisioned()) {
                long start = System.currentTimeMillis();
                int ret = 200;
                try {
                    result = new String(sdkManager.isfStoreGet(key));
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("isf storeGet code = %d, msg = %s", ret, e.getMessage());
                } finally {
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, key, "get-data");
                }
            }
        }
        return result;
    }

    /**
     * A missing key or any other SDK error is logged and ignored.
     */
    public static synchronized void storeDelete(String key) {
        if (initialized) {
            if (isProvisioned()) {
                long start = System.currentTimeMillis();
                int ret = 200;
                try {
                    sdkManager.isfStoreDelete(key);
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("store delete key = %s ISF_ID_NOT_EXIST", key);
                } finally {
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, key, "get-data");
                }
            }
        }
    }

    /**
     * SDK errors are logged and not rethrown, so callers get no failure signal.
     */
    public static synchronized void tokenSave(String[] path, String[] tokens) {
        if (initialized) {
            if (isProvisioned()) {
                long start = System.currentTimeMillis();
                int ret = 200;
                try {
                    sdkManager.isfTokenSave(path, tokens);
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("isfTokenSave code = %d, msg = %s", e.getErrorCode(), e.getMessage());
                } finally {
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, null, "isfTokenSave");
                }
            }
        }
    }

    /**
     * URL-safe Base64-encodes the raw token bytes and passes that text's bytes to the SDK. The
     * finally block still runs after the return inside try, so every call is logged, with ret 200
     * on success.
     */
    public static synchronized String tokenOperate(String[] path, byte[] base64Token) {
        if (initialized) {
            if (isProvisioned()) {
                long start = System.currentTimeMillis();
                int ret = 200;
                try {
                    return sdkManager.isfTokenOperate(path, base64UrlEncode(base64Token).getBytes());
                } catch (ISFException e) {
                    ret = e.getErrorCode();
                    Timber.tag(logTag).w("isfTokenOperate code = %d, msg = %s", e.getErrorCode(), e.getMessage());
                } finally {
                    logOperation(ret,
                            (ret == 200) ? 0 : 1,
                            start, null, "isfTokenOperate");
                }
            }
        }
        return null;
    }

    /*
     * 跟后台兑换 ISF 数据
     */
    private static synchronized Observable<String> exchangeProvisionData(String request) {
        // An empty request or no network short-circuits to "", which becomes the SDK response.
        // Otherwise it posts the request and maps the reply to its sData field; a null from
        // extractSData turns into an error in the chain.
        Observable result;
        if (!TextUtils.isEmpty(request) && NetworkHelper.getInstance().isNetworkAvailable()) {
            result = ServiceRegistry.get("JSON_REQUEST", SecureApi.class)
                    .queryIndividual(buildRequestParams(request))
                    .map(res -> extractSData(res))
                    .subscribeOn(SchedulerProvider.getInstance().ioScheduler())
                    .observeOn(SchedulerProvider.getInstance().mainScheduler());
        } else {
            result = Observable.just("");
        }
        return result;
    }

    /**
     * Only a 200 code with a data body is read; the data is cast to JsonObject, and empty text is
     * turned into null.
     */
    private static String extractSData(ResultModel model) throws Exception {
        String sdata = null;
        // 正常情况下后台解析返回字段成功才算成功
        if (model.code() == 200 && model.data() != null) {
            JsonObject data = (JsonObject) model.data();
            sdata = data.get("sData").getAsString();
        }
        if (TextUtils.isEmpty(sdata)) {
            sdata = null;
        }
        return sdata;
    }

    /**
     * Exchange body: a fixed client type plus the SDK's provision request under sData.
     */
    @NonNull
    private static Map<String, String> buildRequestParams(String request) {
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "android.client.example");
        params.put("sData", request);

        return params;
    }

    /**
     * Sends an empty parameter map to saveIndividual and maps a 200 code to true, which
     * parseServerStatus persists; with no network it answers false without persisting anything.
     */
    private static Observable<Boolean> queryServerProvisionStatus() {
        Observable result;
        if (NetworkHelper.getInstance().isNetworkAvailable()) {
            Map<String, String> params = Maps.newHashMap();
            result =ServiceRegistry.get("JSON_REQUEST", SecureApi.class)
                    .saveIndividual(params)
                    .subscribeOn(SchedulerProvider.getInstance().ioScheduler())
                    .observeOn(SchedulerProvider.getInstance().mainScheduler())
                    .map(res -> parseServerStatus(res));
        } else {
            result = Observable.just(false);
        }
        return result;
    }

    private static Boolean parseServerStatus(ResultModel resultModel) throws Exception {
        boolean isSuccess = resultModel.code() == 200;
        SharedPrefs.putBoolean(provisionPrefKey, isSuccess);
        return isSuccess;
    }

    /**
     * Fire-and-forget: both the result and the error persist the flag and end in markSuccess or
     * markFailed, and neither path restarts initialize.
     */
    @SuppressLint("CheckResult")
    private static void queryAndApplyProvisionStatus() {
        queryServerProvisionStatus().subscribe(
        success -> handleServerResult(success),
        error -> handleServerError(error));
    }

    private static void handleServerError(Throwable throwable) throws Exception {
        SharedPrefs.putBoolean(provisionPrefKey, false);
        markFailed();
    }

    private static void handleServerResult(Boolean success) throws Exception {
        SharedPrefs.putBoolean(provisionPrefKey, success);
        if (success) {
            markSuccess();
        } else {
            markFailed();
        }
    }

    /**
     * The flags already give unpadded, URL-safe, single-line output. Example: bytes 0xFB 0xFF
     * encode as "-_8"; empty input gives an empty string.
     */
    private static String base64UrlEncode(byte[] data) {
        String result = new String(Base64.encode(data, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP));
        result = result.split("=")[0]; // Remove any trailing '='s
        result = result.replace('+', '-'); // 62nd char of encoding
        result = result.replace('/', '_'); // 63rd char of encoding
        return result;
    }

    /*
     * status: 0: success 1: failed.
     */
    private static void logOperation(int resultCode, int status, long opStart, String key, String detail) {
        // Duration is measured in milliseconds from opStart to now; key may be null.
        long duration = System.currentTimeMillis() - opStart;
        Timber.tag(logTag).d("key is %s, status is %d, duration is %d, error code is %d, event is %s",
                key, status, duration, resultCode, detail);
    }

    /**
     * From state 2 it re-checks the SDK and drops to 3 if the SDK no longer reports provisioned or
     * throws. From state 3 it resets the retry budget and runs initialize again. Any other state
     * is left alone.
     */
    public static void resumeProvisioning(Context context) {
        boolean serverSuccess = false;
        if (provisionState == 2) {
            try {
                serverSuccess = sdkManager.isfProvisioned();
            } catch (ISFException e) {
                e.printStackTrace();
            }
            provisionState = serverSuccess ? 2 : 3;
        }
        if (provisionState == 3) {
            retryCount = 0;
            initialize(context);
        }
    }

    /**
     * Ends the cycle without a retry; clearing initializing and retryCount lets a later initialize
     * or resumeProvisioning start a new one.
     */
    private static void markFailed() {
        initializing = false;
        retryCount = 0;
        provisionState = 3;
        SharedPrefs.putBoolean(provisionPrefKey, false);
        Timber.tag(logTag).d("isf failed");
    }

    /**
     * Also posts IsfSuccessEvent(true) on the default EventBus for subscribers waiting on
     * provisioning.
     */
    private static void markSuccess() {
        initializing = false;
        retryCount = 0;
        provisionState = 2;
        SharedPrefs.putBoolean(provisionPrefKey, true);
        Timber.tag(logTag).d("isf success");
        EventBus.getDefault().post(new IsfSuccessEvent(true));
    }
}
