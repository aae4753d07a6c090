package com.teltazo.passenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.autonavi.ad.SplashAdServer;
import com.autonavi.common.js.JavaScriptMethods;
import com.autonavi.ae.guide.GuideService;
import com.autonavi.ae.route.RouteService;
import com.autonavi.ae.route.model.RerouteOption;
import com.autonavi.ae.route.observer.RouteObserver;
import com.autonavi.ae.route.route.CalcRouteResult;
import com.autonavi.common.Callback;
import com.autonavi.minimap.drive.route.navi.page.NaviDeclarePage;
import com.autonavi.map.activity.NewMapActivity;
import com.autonavi.minimap.ajx3.core.JsFunctionCallback;
import com.mireza.tripsdk.TripSDK;
import com.teltazo.passenger.module.yy.YYCommunicationService;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import backend.BackendServer;
import backend.MqttBroker;

import timber.log.Timber;

import unnamed.AdCacheUtil;
import unnamed.AdInfo;
import unnamed.AppInfo;
import unnamed.CarNaviLauncher;
import unnamed.ConfigLoader;
import unnamed.DownloadTask;
import unnamed.DownloadTaskManager;
import unnamed.DriveOfflineSdk;
import unnamed.EventStore;
import unnamed.JsonUtils;
import unnamed.ModuleRegistry;
import unnamed.NaviManager;
import unnamed.RoutePointsCollector;
import unnamed.ShareItem;
import unnamed.ShareViewLayer;
import unnamed.SplashAdController;
import unnamed.VoiceData;
import unnamed.VoiceDbManager;
import unnamed.VoiceInfo;
import unnamed.VoicePack;
import unnamed.VoicePackManager;

/**
 * The start command (README): runs the app under Robolectric from the command line, not part of
 * the suite (its name matches none of surefire's default includes):
 *
 * <pre>mvn -B -q test -Dtest=StartApp [-Dstart.route=/account/verification] [-Dstart.extra.NAME=VALUE]
 *     [-Dstart.js=provider.sendAction -Dstart.js.arg='{"type":"..."}'] [-Dstart.notify='{"type":"..."}']
 *     [-Dstart.pref=KEY,KEY] [-Dstart.tap[.N]=ID] [-Dstart.type[.N]=ID=TEXT] [-Dstart.jsaction[.N]='{"action":"loginStatus",...}']
 *     [-Dstart.push='{"messageId":"m1","content":"..."}'] [-Dstart.push.1=...]
 *     [-Dstart.engine.route=116.30,39.90,116.40,39.95] [-Dstart.voice=CODE [-Dstart.voice.unpublished=true]] [-Dstart.adiu=KEY=ID]
 *     [-Dstart.navi='{"endPoi":...}'] [-Dstart.splash=AD.json [-Dstart.splash.tap=ID]] [-Dstart.share=TITLE,TITLE -Dstart.share.tap=N]
 *     [-Dstart.background]
 *     [-Dstart.png=target/start/screen.png] [-Dstart.wait=1500]</pre>
 *
 * It starts the backend stand-in, lets Robolectric create the Application from the manifest (its
 * start-up chain runs), opens the launcher (creating the services the app starts, as Android
 * would), then runs each step asked for, in the order of
 * {@link #start()}, prints the screen that shows as a tree of views and saves it as a PNG. A new
 * step is one more option read in {@link #start()} and one small method.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private Activity current;
    private final Map<String, Service> services = new HashMap<>();
    private int startId;
    private int toasts;
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        ShadowLog.stream = System.out;
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // the app's own log (Timber) goes to its xlog file; it is printed here as well
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                System.out.println("app " + tag + ": " + message);
            }
        });
        try {
            backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
        } catch (BindException e) {
            // one started alone (java backend.BackendServer) keeps what it was sent across runs
            System.out.println("START backend already running on port " + BackendServer.DEFAULT_PORT);
        }
        try {
            // the push channel's broker, where the backend's MQTT account points
            MqttBroker.start(MqttBroker.DEFAULT_PORT);
        } catch (java.io.IOException e) {
            System.out.println("START no MQTT broker: " + e.getMessage());
        }
    }

    @Test
    public void start() throws Exception {
        // the app ends its process with System.exit (ActivityStackManager.exitApp): printed, and the
        // steps stop there, so that the test JVM lives to report
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new AppExit("START app exits with status " + status);
            }
        });
        try {
            steps();
        } catch (AppExit exit) {
            System.out.println(exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }

    private static final class AppExit extends SecurityException {
        AppExit(String message) {
            super(message);
        }
    }

    private void steps() throws Exception {
        // a device has an ANDROID_ID (AppInfo makes the device id from it); Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5e1f2d3c4b5a6978");
        // the launcher the manifest names, as a user starts the app; settle follows what it opens
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("START launcher " + launcher.getComponent().getClassName());
        current = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        for (int i = 0; i < 10 && (i == 0 || current.isFinishing()); i++) {
            settle(); // until the screen the launcher opens has replaced it
        }
        runSyncs();
        settle();

        String route = System.getProperty("start.route");
        if (route != null) {
            openRoute(route);
        }
        String js = System.getProperty("start.js");
        if (js != null) {
            callJs(js, System.getProperty("start.js.arg"));
        }
        String info = System.getProperty("start.notify");
        if (info != null) {
            notifyInfo(info);
        }
        String yy = System.getProperty("start.yy");
        if (yy != null) {
            yyAction(yy);
        }
        String prefs = System.getProperty("start.pref");
        if (prefs != null) {
            tapPreferences(prefs);
        }
        // a user's steps in the order of their numbers (start.type.1, start.tap.2, ...; none is 0)
        ArrayList<String> userSteps = new ArrayList<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.matches("start\\.(tap|type|jsaction)(\\.\\d+)?")) {
                userSteps.add(name);
            }
        }
        userSteps.sort(Comparator.comparingInt((String name) -> name.matches(".*\\d") ? Integer.parseInt(name.replaceAll("\\D", "")) : 0)
                .thenComparingInt(name -> "tap type jsaction".indexOf(name.split("\\.")[1])));
        for (String name : userSteps) {
            if (name.startsWith("start.tap")) {
                tap(System.getProperty(name));
            } else if (name.startsWith("start.type")) {
                type(System.getProperty(name));
            } else {
                callJsAction(System.getProperty(name));
            }
        }

        for (String name : new TreeSet<>(System.getProperties().stringPropertyNames())) {
            if (name.startsWith("start.push")) {
                push(System.getProperty(name));
            }
        }

        String points = System.getProperty("start.engine.route");
        if (points != null) {
            engineRoute(points);
        }
        String navi = System.getProperty("start.navi");
        if (navi != null) {
            startNavi(navi);
        }
        String voice = System.getProperty("start.voice");
        if (voice != null) {
            downloadVoice(voice);
        }
        String adiu = System.getProperty("start.adiu");
        if (adiu != null) {
            adiu(adiu);
        }
        String configKey = System.getProperty("start.config");
        if (configKey != null) {
            readConfig(configKey);
        }
        String splash = System.getProperty("start.splash");
        if (splash != null) {
            splash(splash);
        }
        String share = System.getProperty("start.share");
        if (share != null) {
            share(share);
        }
        if (Boolean.getBoolean("start.background")) {
            background();
        }

        printScreen();
        savePng(new File(System.getProperty("start.png", "target/start/screen.png")));
    }

    /** Opens a screen by its router path, with each -Dstart.extra.NAME=VALUE as a string extra
     *  (VALUE may be written int:N, long:N or bool:B for other types). */
    private void openRoute(String path) throws Exception {
        // a link or a malformed path goes in as a URI, which the router's path-replace service rewrites
        Postcard postcard = path.startsWith("/") && path.indexOf('/', 1) > 1
                ? ARouter.getInstance().build(path) : ARouter.getInstance().build(Uri.parse(path));
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("start.extra.")) {
                String key = name.substring("start.extra.".length());
                String value = System.getProperty(name);
                if (value.startsWith("int:")) {
                    postcard.withInt(key, Integer.parseInt(value.substring(4)));
                } else if (value.startsWith("long:")) {
                    postcard.withLong(key, Long.parseLong(value.substring(5)));
                } else if (value.startsWith("bool:")) {
                    postcard.withBoolean(key, Boolean.parseBoolean(value.substring(5)));
                } else {
                    postcard.withString(key, value);
                }
            }
        }
        System.out.println("START route " + path);
        Activity before = current;
        postcard.navigation(current);
        settle();
        if (current == before) {
            System.out.println("START route " + path + " opened no screen (as " + postcard.getPath() + ")");
        }
    }

    /** Plays the host's JS side: calls natives.MODULE.METHOD through ModuleRegistry; a String
     *  parameter gets ARG, a JS function parameter a callback that prints what it is given. */
    private void callJs(String call, String arg) throws Exception {
        int dot = call.indexOf('.');
        String module = call.substring(0, dot);
        String method = call.substring(dot + 1);
        JsFunctionCallback callback = args -> {
            System.out.println("START js callback <- " + Arrays.toString(args));
            return null;
        };
        Object[] args = arg == null ? new Object[]{callback} : new Object[]{arg};
        System.out.println("START js natives." + call + "(" + (arg == null ? "function" : arg) + ")");
        ModuleRegistry.getInstance().invoke(module, method, args);
        settle();
    }

    /** The app's own intent to the YY service: its action extra goes the way of the SDK's actions. */
    private void yyAction(String action) throws Exception {
        System.out.println("START yy intent action=" + action);
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent("com.teltazo.passenger.action.yycommunication")
                .setClass(app, YYCommunicationService.class).putExtra("action", action));
        settle();
    }

    /** The embedding app's side: hands an info to the JS side through TripSDK. */
    private void notifyInfo(String json) throws Exception {
        System.out.println("START TripSDK.notifyInfo(" + json + ")");
        TripSDK.getInstance().notifyInfo(new JSONObject(json));
        settle();
    }

    /** Reads remote config entries (KEY,KEY…) in order through ConfigLoader.fetchByKey, stops the
     *  backend stand-in (when this command started it) and reads them again, now from the app's cache. */
    private void readConfig(String keys) throws Exception {
        for (int round = 0; round < 2; round++) {
            for (String key : keys.split(",")) {
                ConfigLoader.INSTANCE.fetchByKey(key, Object.class,
                        value -> System.out.println("START config " + key + " = " + JsonUtils.toJson(value)));
                settle();
            }
            if (round == 0 && backend != null) {
                backend.stop();
                System.out.println("START backend stopped");
            }
        }
    }

    /** The app goes to the background: its process leaves the foreground and the screen that shows
     *  is paused and stopped; then prints how many rows the event store still holds. */
    private void background() throws Exception {
        System.out.println("START background");
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(current);
        instrumentation.callActivityOnStop(current);
        settle();
        System.out.println("START event store rows: " + Executors.newSingleThreadExecutor()
                .submit(() -> EventStore.getInstance(app).queryEvents(100).size()).get()); // Room refuses the main thread
    }

    /** Runs the main looper while background work lands, creates the services the app started
     *  and shows the activity started last. */
    private void settle() throws Exception {
        long until = System.currentTimeMillis() + Long.getLong("start.wait", 1000L);
        do {
            // the main looper's clock keeps pace with the wait, so delayed tasks run as on a device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("START toast " + ShadowToast.getTextOfLatestToast());
            }
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                // a service already running gets the new start command, as on Android
                String name = service.getComponent().getClassName();
                Service running = services.get(name);
                if (running == null) {
                    running = boundInstance(service.getComponent());
                    if (running != null) {
                        // bound already: the one instance is started too, and the host keeps it
                        // running after its clients unbind, as Android keeps a started service
                        System.out.println("START service " + name + " (bound)");
                        RuntimeEnvironment.getApplication().bindService(service, KEEP_STARTED, 0);
                        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); // the host's bind
                    } else {
                        System.out.println("START service " + name);
                        running = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), service).create().get();
                    }
                    services.put(name, running);
                }
                running.onStartCommand(service, 0, ++startId);
                continue;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                System.out.println("START activity " + next.getComponent().getClassName());
                current = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                continue;
            }
            if (next != null) {
                System.out.println("START intent " + next.toUri(0));
                continue;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < until);
    }

    /** The instance Robolectric made for the binds to a service (robolectric.bindRealServices)
     *  while one is bound: Android runs one instance of a service, started and bound alike. */
    private static Service boundInstance(android.content.ComponentName component) {
        Object binds = ReflectionHelpers.getField(Shadow.extract(InstrumentationRegistry.getInstrumentation()), "realBoundServices");
        Object record = ((Map<?, ?>) ReflectionHelpers.getField(binds, "records")).get(component);
        return record == null ? null : ReflectionHelpers.getField(record, "service");
    }

    private static final android.content.ServiceConnection KEEP_STARTED = new android.content.ServiceConnection() {
        @Override
        public void onServiceConnected(android.content.ComponentName name, android.os.IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(android.content.ComponentName name) {
        }
    };

    /** Android's sync manager: binds the sync adapter service of the manifest for each account of
     *  its type whose sync the app turned on (syncable, automatic, periodic), runs the sync through
     *  its binder and waits for it to finish. The keep-alive test runs it too. */
    public static void runSyncs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(app.getPackageName());
        for (android.content.pm.ResolveInfo found : app.getPackageManager().queryIntentServices(bind,
                android.content.pm.PackageManager.GET_META_DATA)) {
            android.content.res.XmlResourceParser xml =
                    found.serviceInfo.loadXmlMetaData(app.getPackageManager(), bind.getAction());
            while (xml.next() != android.content.res.XmlResourceParser.START_TAG) {
            }
            android.content.res.TypedArray names = app.getResources().obtainAttributes(xml,
                    new int[]{android.R.attr.accountType, android.R.attr.contentAuthority});
            String authority = names.getString(1);
            for (android.accounts.Account account
                    : android.accounts.AccountManager.get(app).getAccountsByType(names.getString(0))) {
                java.util.List<android.content.PeriodicSync> periodic = ContentResolver.getPeriodicSyncs(account, authority);
                if (ContentResolver.getIsSyncable(account, authority) <= 0
                        || !ContentResolver.getSyncAutomatically(account, authority) || periodic.isEmpty()) {
                    continue;
                }
                System.out.println("START sync " + account.name + " " + authority + " every "
                        + periodic.get(0).period + " s through "
                        + found.serviceInfo.name);
                Service service = Robolectric.buildService(
                        Class.forName(found.serviceInfo.name).asSubclass(Service.class)).create().get();
                java.util.concurrent.CountDownLatch finished = new java.util.concurrent.CountDownLatch(1);
                org.robolectric.shadows.ShadowBinder.setCallingUid(android.os.Process.SYSTEM_UID);
                android.content.ISyncAdapter.Stub.asInterface(service.onBind(bind))
                        .startSync(new android.content.ISyncContext.Stub() {
                            @Override
                            public void sendHeartbeat() {
                            }

                            @Override
                            public void onFinished(android.content.SyncResult result) {
                                System.out.println("START sync finished " + result);
                                finished.countDown();
                            }
                        }, authority, account, new android.os.Bundle());
                org.robolectric.shadows.ShadowBinder.reset();
                finished.await(5, java.util.concurrent.TimeUnit.SECONDS);
            }
            names.recycle();
        }
    }

    /** Taps the view #ID of the screen that shows. */
    private void tap(String id) throws Exception {
        View view = find(id);
        if (!view.isEnabled() || !view.isShown()) {
            System.out.println("START tap #" + id + ": " + (view.isShown() ? "disabled" : "hidden") + ", nothing tapped");
            return;
        }
        System.out.println("START tap #" + id);
        view.performClick();
        settle();
    }

    /** -Dstart.type=ID=TEXT: types TEXT into the text field #ID, or one character into each text
     *  field inside #ID (a code entry of one box per character). */
    private void type(String arg) throws Exception {
        int eq = arg.indexOf('=');
        View view = find(arg.substring(0, eq));
        String text = arg.substring(eq + 1);
        System.out.println("START type #" + arg.substring(0, eq) + " \"" + text + "\"");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount() && i < text.length(); i++) {
                ((TextView) group.getChildAt(i)).setText(text.substring(i, i + 1));
            }
        } else {
            ((TextView) view).setText(text);
        }
        settle();
    }

    /** -Dstart.pref=KEY[,KEY...]: taps the row of preference KEY on the preference screen that
     *  shows, once per KEY listed. */
    private void tapPreferences(String keys) throws Exception {
        for (String key : keys.split(",")) {
            System.out.println("START pref " + key);
            RouterTestSupport.tapPreference(current.getFragmentManager().findFragmentById(android.R.id.content), key);
            settle();
        }
    }

    private View find(String id) {
        View view = current.findViewById(current.getResources().getIdentifier(id, "id", current.getPackageName()));
        if (view == null) {
            throw new IllegalArgumentException("no view #" + id + " on " + current.getClass().getName());
        }
        return view;
    }

    /** Plays a host page calling one of the app's JS actions by name through the host's JS bridge,
     *  and prints what the page is answered. */
    private void callJsAction(String json) throws Exception {
        System.out.println("START jsaction " + json);
        JavaScriptMethods page = new JavaScriptMethods(current);
        if (!page.send(json)) {
            System.out.println("START no JS action of that name");
        }
        settle();
        for (String answer : page.answers()) {
            System.out.println("START jsaction <- " + answer);
        }
    }

    /** Publishes a trip message to the local broker on this device's topic, then prints the notices shown. */
    private void push(String json) throws Exception {
        settle();
        String topic = "Xp/Msg/Push/Trip/" + AppInfo.getDeviceId();
        System.out.println("START push " + topic + " " + json);
        MqttBroker.publish(topic, json);
        settle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notice : shadowOf(manager).getAllNotifications()) {
            Intent opens = notice.contentIntent == null ? null : shadowOf(notice.contentIntent).getSavedIntent();
            System.out.println("START notice [" + notice.getChannelId() + "] \"" + notice.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" \"" + notice.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" opens " + opens);
        }
    }

    /** Another app's side of the device-id provider: inserts ID under KEY ("KEY=ID") through a
     *  ContentResolver, then queries KEY and prints the ids answered. */
    private void adiu(String keyAndId) throws Exception {
        String key = keyAndId.substring(0, keyAndId.indexOf('='));
        Uri uri = Uri.parse("content://com.teltazo.passenger.adiu/" + key);
        ContentValues values = new ContentValues();
        values.put(key, keyAndId.substring(key.length() + 1));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        System.out.println("START adiu insert " + uri + " " + values);
        resolver.insert(uri, values);
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                System.out.println("START adiu query <- " + cursor.getString(0));
            }
        }
        settle();
    }

    private void printScreen() {
        System.out.println("START screen " + current.getClass().getName());
        print(current.getWindow().getDecorView(), "");
    }

    private void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" url=").append(((WebView) view).getUrl());
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private void savePng(File file) throws Exception {
        View decor = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START png " + file.getAbsolutePath());
    }

    /** The host's navigation engine (stand-in) plans a route through lon,lat,... and hands it to
     *  NaviManager, whose route observer prints the route's points. */
    private void engineRoute(String points) throws Exception {
        String[] parts = points.split(",");
        double[] coords = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            coords[i] = Double.parseDouble(parts[i].trim());
        }
        RouteService route = new RouteService();
        NaviManager.getInstance().attachEngine(new GuideService(), route);
        NaviManager.getInstance().routeObservers.add(new RouteObserver() {
            @Override
            public void onNewRoute(int type, CalcRouteResult result, Object extra, boolean isLocal) {
                System.out.println("START route <- " + result.getRoute().getSegmentCount() + " segments");
                new RoutePointsCollector(result.getRoute(), new Callback<Object>() {
                    @Override
                    public void callback(Object allPoints) {
                        System.out.println("START route points " + allPoints);
                    }

                    @Override
                    public void error(Throwable error, boolean isCallbackError) {
                    }
                }).run();
            }

            @Override
            public void onNewRouteError(int type, int errorCode, Object extra, boolean isLocal) {
                System.out.println("START route error " + errorCode);
            }

            @Override
            public void onReroute(RerouteOption option) {
            }
        });
        System.out.println("START engine route " + points);
        route.requestRoute(0, coords);
        settle();
    }

    /** A voice pack CODE is published to the backend (unless -Dstart.voice.unpublished=true),
     *  downloaded from it, recorded in the voice list as the host's voice square does, found by
     *  its code and made the current voice. */
    private void downloadVoice(String code) throws Exception {
        String base = current.getString(R.string.api_base_url);
        if (!Boolean.getBoolean("start.voice.unpublished")) {
            HttpURLConnection upload = (HttpURLConnection) new URL(base + "voice/file?code=" + code).openConnection();
            upload.setRequestMethod("POST");
            upload.setDoOutput(true);
            try (OutputStream out = upload.getOutputStream()) {
                out.write(("voice pack " + code).getBytes(StandardCharsets.UTF_8));
            }
            System.out.println("START voice published: HTTP " + upload.getResponseCode());
        }
        VoiceInfo info = new VoiceInfo();
        info.voiceCode = code;
        info.voiceType = "0";
        info.name = code;
        info.url = base + "voice/file?code=" + code;
        VoiceData data = new VoiceData();
        data.voiceCode = code;
        data.filePath = "/" + code + ".irf";
        String path = new VoicePack(info, data).getPath();
        boolean[] done = new boolean[1];
        DownloadTaskManager.getInstance().startDownload(info.url, path, new DownloadTask.DownloadTaskListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
                System.out.println("START voice downloaded to " + path);
            }

            @Override
            public void onFailure() {
                System.out.println("START voice download failed");
            }
        });
        settle();
        if (done[0]) {
            data.status = 4;
            data.totalSize = data.downloadedSize = new File(path).length();
            VoiceDbManager.getInstance().daoSession.allVoiceDao.insert(info);
            VoiceDbManager.getInstance().daoSession.downloadVoiceDao.insert(data);
            System.out.println("START voice found: " + DriveOfflineSdk.findValidTask(code).getPath());
            VoicePackManager.getInstance().setCurrentVoice(code);
            VoicePack pack = VoicePackManager.getInstance().getCurrentPack();
            System.out.println("START voice current: " + (pack == null ? null : pack.info.name + " at " + pack.getPath()));
        }
    }

    /** The host asks for car navigation with a route request; GPS is on (the device's part). If
     *  the navigation declaration shows, the user agrees to it. */
    private void startNavi(String json) throws Exception {
        LocationManager locations = (LocationManager) current.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        System.out.println("START navi " + json + " -> " + CarNaviLauncher.startNaviFromJson(current, json));
        settle();
        if (current instanceof NewMapActivity
                && ((NewMapActivity) current).pageHost.pageStack.getTopPageClass() == NaviDeclarePage.class) {
            printScreen();
            View agree = ((ViewGroup) ((ViewGroup) current.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
            System.out.println("START navi declaration: " + ((TextView) agree).getText());
            agree.performClick();
            settle();
        }
    }

    /** The ad service's stand-in puts the ad of AD.json in the app's cache; the host shows the
     *  cached ad, when available, over the screen and lets it count down to its end. */
    private void splash(String file) throws Exception {
        SplashAdServer.place(new File(file));
        AdInfo ad = AdCacheUtil.parseAdInfo(AdCacheUtil.getAdData());
        if (!AdCacheUtil.isAdAvailable(ad)) {
            System.out.println("START splash: no ad available");
            return;
        }
        FrameLayout container = new FrameLayout(current);
        current.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int[] closed = {0};
        new SplashAdController(current, container, ad, () -> closed[0]++).showAd();
        AdCacheUtil.saveShowTimes(ad.adId, AdCacheUtil.getShowTimes(ad.adId) + 1);
        shadowOf(Looper.getMainLooper()).idle();
        printScreen();
        savePng(new File("target/start/splash.png"));
        TextView time = container.findViewById(R.id.ad_time);
        if (System.getProperty("start.splash.tap") != null) {
            tap(System.getProperty("start.splash.tap"));
        }
        for (int second = 0; closed[0] == 0 && second < 30; second++) {
            System.out.println("START splash " + time.getText());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // past the countdown's end, so a second close would show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ad.displayTime + 2));
        System.out.println(closed[0] > 0 ? "START splash closed (onClose x" + closed[0] + ")" : "START splash still showing");
        ((ViewGroup) container.getParent()).removeView(container);
    }

    /** The host shows the share sheet over the screen, one item per title; -Dstart.share.tap=N
     *  taps the N-th item. */
    private void share(String titles) throws Exception {
        ArrayList<ShareItem> items = new ArrayList<>();
        for (String title : titles.split(",")) {
            items.add(new ShareItem(android.R.drawable.ic_menu_share, title));
        }
        View[] sheet = new View[1];
        sheet[0] = new ShareViewLayer(current, items, new ShareViewLayer.ShareLayerListener() {
            @Override
            public void onDismiss() {
                System.out.println("START share dismissed");
                ((ViewGroup) sheet[0].getParent()).removeView(sheet[0]);
            }

            @Override
            public void onItemClick(ShareItem item) {
                System.out.println("START share <- " + item.display.title);
            }
        }).getView();
        current.addContentView(sheet[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        settle();
        String tap = System.getProperty("start.share.tap");
        if (tap != null) {
            System.out.println("START share tap " + tap);
            ((ViewGroup) sheet[0].findViewById(R.id.share_list)).getChildAt(Integer.parseInt(tap) - 1).performClick();
            settle();
        }
    }
}

