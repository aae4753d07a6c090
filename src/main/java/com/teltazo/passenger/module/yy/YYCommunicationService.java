/*
 * Long-running service that turns TripSDK callbacks and started intents into actions in the app.
 * Both sources become JSON messages with a "type" field, and these are queued to a handler on the
 * service's own background thread. There handleMessage opens screens, asks for updates and handles
 * login and logout responses. A "login" message starts recording each newly created activity so
 * that all of them can be finished once login succeeds or a LoginEvent arrives. EventBus events
 * send logout notices back to the SDK. onCreate creates the handler, so it must run before any
 * message is posted.
 */
package com.teltazo.passenger.module.yy;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltazo.passenger.YPTripApplication;
import com.teltazo.passenger.module.account.session.IAccountService;
import com.mireza.tripsdk.IActionCallBack;
import com.mireza.tripsdk.TripSDK;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import unnamed.IntentHolder;
import unnamed.LoginEvent;
import unnamed.MqttChannelManager;
import unnamed.RouteHelper;
import unnamed.StringPair;
import unnamed.StringWrappers;
import unnamed.ToastUtil;
import unnamed.UpdateManager;

public class YYCommunicationService extends Service implements Handler.Callback, IActionCallBack {

    /**
     * Thread whose looper runs handleMessage. It is started in onCreate and quit in onDestroy.
     */
    private HandlerThread handlerThread = new HandlerThread("YYCommunicationThread");
    private Handler handler;
    /**
     * Weak references, so recorded screens can still be collected. CopyOnWriteArrayList iterates
     * over a snapshot, so main-thread lifecycle callbacks can add entries while another thread
     * loops over the list.
     */
    private List<WeakReference<Activity>> activityRefs = new CopyOnWriteArrayList<>();
    /**
     * Non-null only while registered, and registerLifecycleCallbacks uses it as its "already
     * registered" flag.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public static Intent createIntent(Context context) {
        return new Intent(context, YYCommunicationService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android O background services are restricted, so the service runs in the foreground
        // behind an ongoing minimum-priority notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = createChannel(getPackageName(), YYCommunicationService.class.getSimpleName());
            Notification notification = new Notification.Builder(getBaseContext(), channelId)
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
            startForeground(1, notification);
        }
        // getLooper returns null for a thread that has not started, so the thread starts first.
        // The handler must exist before the SDK callback is set, because onActionCallBack posts to
        // it.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
        TripSDK.getInstance().setActionCallBack(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the id the channel was created under, which onCreate passes to the notification
     * builder.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private String createChannel(String packageName, String name) {
        // The channel id is the package name. IMPORTANCE_LOW keeps the notification silent; a
        // foreground notification on a channel of IMPORTANCE_NONE is rejected.
        NotificationChannel channel = new NotificationChannel(packageName, name, NotificationManager.IMPORTANCE_LOW);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .createNotificationChannel(channel);
        return packageName;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only intents with this action are handled. The "action" extra becomes the message type;
        // for example, an extra of "triggerBluetooth" opens the tips screen from the handler
        // thread.
        if (null != intent && "com.teltazo.passenger.action.yycommunication"
                .equals(intent.getAction())) {
            String action = intent.getStringExtra("action");
            dispatchAction(action);
        }
        // START_STICKY has the system recreate the service after it is killed, and it may then
        // deliver a null intent, which the check above skips.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    /**
     * Called on whatever thread the SDK uses. The JSON is handed to the handler thread instead of
     * being handled here.
     */
    @Override
    public void onActionCallBack(JSONObject jsonObject) {
        Message message = handler.obtainMessage();
        message.obj = jsonObject;
        handler.sendMessage(message);
    }

    /**
     * Synchronized with unregister and finishAllActivities, so the null check and the registration
     * act as one step.
     */
    private synchronized void registerLifecycleCallbacks() {
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Records every activity created after registration, including the account
                    // home screen opened by the login message itself.
                    activityRefs.add(new WeakReference<Activity>(activity));
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Matching references are cleared, not removed, so entries stay in the list
                    // until unregisterLifecycleCallbacks empties it.
                    for (WeakReference<Activity> ref : activityRefs) {
                        Activity tracked = ref.get();
                        if (activity != null && tracked == activity) {
                            ref.clear();
                        }
                    }
                }
            };
            // Registered once until unregistered, however many logins come before a response.
            YPTripApplication.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private synchronized void unregisterLifecycleCallbacks() {
        // Resets everything, so the next "login" message registers afresh and tracks only
        // activities created after it.
        YPTripApplication.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = null;
        activityRefs.clear();
    }

    /**
     * Finishes each tracked activity that is still alive. References that were cleared or
     * collected give null and are skipped.
     */
    private synchronized void finishAllActivities() {
        for (WeakReference<Activity> ref : activityRefs) {
            Activity activity = ref.get();
            if (activity == null) {
                continue;
            }
            activity.finish();
        }
    }

    /**
     * Wraps the action as {"type": action} and queues it on the same path as SDK callbacks. A null
     * action leaves no "type" key, so handleMessage logs a JSONException and returns false.
     */
    public void dispatchAction(String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", action);
            Message message = Message.obtain();
            message.obj = jsonObject;
            handler.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Finishing comes before unregistering, because unregistering also empties the reference
        // list.
        finishAllActivities();
        unregisterLifecycleCallbacks();
        try {
            JSONObject data = new JSONObject();
            data.put("sessionId", "MODIFY");
            JSONObject param = new JSONObject();
            param.put("type", "logout");
            param.put("data", data);
            TripSDK.getInstance().notifyInfo(param);
        } catch (JSONException e) {
            Timber.tag("YYCommunicationService").e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYYLogoutEvent(StringPair stringPair) {
        try {
            ToastUtil.showText(stringPair.name);
            JSONObject data = new JSONObject();
            data.put("sessionId", stringPair.value);
            JSONObject param = new JSONObject();
            param.put("type", "logout");
            param.put("data", data);
            TripSDK.getInstance().notifyInfo(param);
        } catch (JSONException e) {
            Timber.tag("YYCommunicationService").e(e);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The message's "type" chooses the case. A missing type throws, and the exception is
        // logged below.
        JSONObject jsonObject = (JSONObject) msg.obj;
        Timber.tag("YYCommunicationService").d("on yy msg %s", jsonObject.toString());
        try {
            switch (jsonObject.getString("type")) {
                // Accepted without any action; returning true marks the message as handled.
                case "orderChanged":
                    break;
                case "faceRecognition":
                    break;
                case "triggerBluetooth":
                    RouteHelper.buildPostcard("/bluetooth/tips").navigation();
                    break;
                case "triggerAppUpdate":
                    UpdateManager.requestUpdate();
                    break;
                case "login":
                    // Tracking starts before navigation, so the account home screen and whatever
                    // opens after it are finished on a successful login response.
                    registerLifecycleCallbacks();
                    if (!YPTripApplication.isAppInBackground()) {
                        RouteHelper.buildPostcard("/account/home").navigation();
                    } else {
                        // In the background the intent is not started here. A route that builds no
                        // intent ends the case, and otherwise the intent is posted as a sticky
                        // EventBus event, which subscribers that register later can still receive.
                        Intent intent = RouteHelper.buildIntent(this, "/account/home");
                        if (intent == null) {
                            break;
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        IntentHolder holder = new IntentHolder();
                        holder.intent = intent;
                        EventBus.getDefault().postSticky(holder);
                    }
                    break;
                case "onLoginResponse":
                    // Expects {"data": {"code": int, "msg": string}}. msg is read even when the
                    // code is 1, so if it is missing the case stops with a JSONException.
                    JSONObject loginData = jsonObject.getJSONObject("data");
                    int loginCode = loginData.getInt("code");
                    String loginMsg = loginData.getString("msg");
                    // Code 1 finishes the recorded screens and stops tracking. Any other code, for
                    // example 0, posts msg in a StringBox and logs out through the account service
                    // that ARouter resolves.
                    if (loginCode == 1) {
                        finishAllActivities();
                        unregisterLifecycleCallbacks();
                    } else {
                        EventBus.getDefault().post(new StringWrappers.StringBox(loginMsg));
                        ((IAccountService) ARouter.getInstance().build("/account/service").navigation()).logout();
                    }
                    break;
                case "onLogoutResponse":
                    JSONObject logoutData = jsonObject.getJSONObject("data");
                    int logoutCode = logoutData.getInt("code");
                    // optString stops a missing sessionId from throwing; a missing id then takes
                    // the branch that also disconnects MQTT.
                    String sessionId = logoutData.optString("sessionId");
                    if (logoutCode == 1) {
                        IAccountService service = (IAccountService) ARouter.getInstance().build("/account/service").navigation();
                        // "MQTT" only clears the session. "MQTT_INVALID" logs out and then clears.
                        // Any other id logs out, disconnects the MQTT client and clears.
                        if(!"MQTT".equals(sessionId)){
                            if("MQTT_INVALID".equals(sessionId)){
                                service.logout();
                            } else {
                                service.logout();
                                MqttChannelManager.getClient().disconnect();
                            }
                        }
                        service.clearSession();//清除登录数据
                    }
                    break;
                case "logout":

                    break;
                // Unknown types return false, as JSON errors do, so the message counts as
                // unhandled.
                default:
                    return false;
            }
        } catch (JSONException e) {
            Timber.tag("YYCommunicationService").w(e);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops SDK messages still queued for this service, and releases what a login left
        // registered.
        TripSDK.getInstance().setActionCallBack(null);
        handler.removeCallbacksAndMessages(null);
        // quit stops the looper. Nothing should be sent to the handler after this.
        handlerThread.quit();
        unregisterLifecycleCallbacks();
        // After this, onLoginEvent and onYYLogoutEvent no longer reach the destroyed service.
        EventBus.getDefault().unregister(this);
    }

}
