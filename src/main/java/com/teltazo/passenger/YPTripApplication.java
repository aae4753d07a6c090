/*
 * Application entry point built on the map SDK's application base: at startup it initialises
 * routing, service registration, security, tracking, messaging and crash reporting, starts the
 * communication service and, when enabled, sets up an hourly account sync, all only in the main
 * process. A lifecycle callback counts started activities in a static counter read by
 * isAppInBackground, records foreground and background transitions as tracking events, and replays
 * a pending intent held as a sticky EventBus event on the next resume. Update scheduling is
 * deferred until the splash activity is created.
 */
package com.teltazo.passenger;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.autonavi.minimap.TripSdkConfig;
import com.facebook.stetho.Stetho;
import com.netease.mobsec.rjsb.watchman;
import com.tencent.bugly.crashreport.CrashReport;
import com.teltazo.passenger.module.yy.YYCommunicationService;
import com.mireza.tripsdk.MapApplication;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.ConfigLoader;
import unnamed.DebugSettings;
import unnamed.ForegroundChecker;
import unnamed.IntentHolder;
import unnamed.IsfSecurityUtils;
import unnamed.KeepAliveConfig;
import unnamed.DataTracker;
import unnamed.UpdateManager;
import unnamed.ServiceRegistry;
import unnamed.CrashLogManager;
import unnamed.MqttChannelManager;
import unnamed.ProcessUtils;

import timber.log.Timber;

public class YPTripApplication extends MapApplication {


    /**
     * Incremented on each onActivityStarted and decremented on each onActivityStopped; zero or
     * less means no activity is started.
     */
    private static int activityStartCount;

    @Override
    public void onApplicationCreate() {
        super.onApplicationCreate();
        // Everything below runs only in the main process, so other processes skip the SDK setup
        // and the service start; onStartupDone still runs in every process.
        if (ProcessUtils.isMainProcess()) {
            DebugSettings.init(this);
            boolean isDebugMode = DebugSettings.isDebugMode();
            // The debug flag read here also gates router logging, Stetho and the crash reporter's
            // debug mode below.
            CrashLogManager.initCrashLogging(this, isDebugMode);
            if (isDebugMode) {
                ARouter.openLog();     // 打印日志
                ARouter.openDebug();   // 开启调试模式
            }
            // Router init follows openLog and openDebug so those debug settings take effect.
            ARouter.init(YPTripApplication.this);
            ServiceRegistry.getInstance().registerServices(getContext());
            initExtras();
            IsfSecurityUtils.initialize(getContext());
            watchman.init(getContext(), "YOUR_WATCHMAN_PRODUCT_ID");
            if (isDebugMode) {
                Stetho.initializeWithDefaults(getContext());
            }
            // activity status
            registerActivityCallbacks();

            // From Android O a background start must use startForegroundService, which requires
            // the service to call startForeground soon after starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(YYCommunicationService.createIntent(getContext()));
            } else {
                startService(YYCommunicationService.createIntent(getContext()));
            }
            // the keep-alive sync's account (StubAccountAuthenticator's type), synced hourly by Android
            if (KeepAliveConfig.getInstance().isEnabled()) {
                Account account = new Account("SystemAccount", getString(R.string.keepalive_account_type));
                String authority = getString(R.string.keepalive_authority);
                // The account must exist before it is marked syncable; 3600 is the sync period in
                // seconds, so the system syncs it about once an hour.
                AccountManager.get(this).addAccountExplicitly(account, null, null);
                ContentResolver.setIsSyncable(account, authority, 1);
                ContentResolver.setSyncAutomatically(account, authority, true);
                ContentResolver.addPeriodicSync(account, authority, Bundle.EMPTY, 3600);
            }
            DataTracker.init(this);
            MqttChannelManager.init(this);
            ConfigLoader.prefetch();
            ActivityStackManager.INSTANCE.registerLifecycleCallbacks(this);

            // Records the app-start event only after DataTracker.init above has run.
            DataTracker.track("appbase", "P00010", "B001");

            if ("PD".equals("PD")) {
                CrashReport.setServerUrl(getString(R.string.bugly_server_url));
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", isDebugMode);
            }
        }

        onStartupDone();
    }

    private void initLibrary() {
        UpdateManager.scheduleUpdateCheck();
    }

    private void onStartupDone() {
    }

    @Override
    public boolean isSupportImmersive() {
        return false;
    }

    public void initExtras() {
    }

    @Override
    public TripSdkConfig buildTripSdkConfig() {
        TripSdkConfig tripSdkConfig = new TripSdkConfig();
        tripSdkConfig.setEmAppKey("YOUR_EM_APP_KEY");
        tripSdkConfig.setCloudPushAppKey("YOUR_CLOUD_PUSH_APP_KEY");
        tripSdkConfig.setCloudPushAppSecret("YOUR_CLOUD_PUSH_APP_SECRET");
        tripSdkConfig.setDingTalkAppId("YOUR_DINGTALK_APP_ID");
        tripSdkConfig.setWechatAppId("YOUR_WECHAT_APP_ID");
        tripSdkConfig.setOppoPushKey("YOUR_OPPO_PUSH_KEY");
        tripSdkConfig.setOppoPushSecret("YOUR_OPPO_PUSH_SECRET");
        tripSdkConfig.setXiaomiPushId("YOUR_XIAOMI_PUSH_ID");
        tripSdkConfig.setXiaomiPushKey("YOUR_XIAOMI_PUSH_KEY");
        return tripSdkConfig;
    }

    private void registerActivityCallbacks() {

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Set when a stop leaves the app in the background, and cleared by the next resume so
            // the return is tracked once.
            private boolean fromBackground = false;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                String activityName = activity.getClass().getName();
                Timber.tag("Application").d("activity on create %s", activityName);
                // Update scheduling happens only when this splash activity is created; other
                // activities do not trigger it.
                if ("com.autonavi.map.activity.SplashActivity".equals(activityName)) initLibrary();
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ++activityStartCount;
            }

            @Override
            public void onActivityResumed(Activity activity) {

                if(fromBackground) {
                    fromBackground = false;
                    DataTracker.track("appbase", "P00010", "B002");
                }
                // A pending intent posted as a sticky event is launched from the first activity to
                // resume, then removed so it is not started again.
                IntentHolder intentHolder = EventBus.getDefault().getStickyEvent(IntentHolder.class);
                if (intentHolder != null) {
                    startActivity(intentHolder.intent);
                    EventBus.getDefault().removeStickyEvent(intentHolder);
                }
                Timber.tag("Application").d("activity on resume %s", activity.getClass().getName());

            }

            @Override
            public void onActivityPaused(Activity activity) {
                Timber.tag("Application").d("activity on pause %s", activity.getClass().getName());

            }

            @Override
            public void onActivityStopped(Activity activity) {
                --activityStartCount;
                // Each stop that leaves the app out of the foreground records a background event
                // and arms fromBackground for the next resume.
                if(!ForegroundChecker.isAppInForeground(activity)){
                    fromBackground = true;
                    DataTracker.track("appbase", "P00010", "B003");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Timber.tag("Application").d("activity on destroy %s", activity.getClass().getName());
            }
        });
    }

    public static boolean isAppInBackground() {
        // Example: two activities started and one stopped leaves 1, so false; after both stop it
        // is 0, so true.
        return activityStartCount <= 0;
    }

    @Override
    public void onApplicationTerminate() {
        super.onApplicationTerminate();
        // Closes the crash log set up by initCrashLogging in onApplicationCreate.
        CrashLogManager.closeLog();
    }
}
