/*
 * Starts car navigation from a PageParams bundle of route keys, filled either by fillNaviParams or
 * by startNaviFromJson. checkAndStartNavi rejects a destination whose name equals a fixed string
 * when there are no via points, and shows a dialog when the location-settings or GPS check fails;
 * otherwise it hands off to initTts. initTts waits for the TTS engine callback, then on the main
 * thread may show NaviDeclarePage before openNaviPage starts the AJX navigation page.
 * Voice-started requests carry a token id, and outcome codes are reported against it through
 * VoiceTokenHelper at several exits. loadRecentCameraItems separately reads and prunes camera
 * payment rows in the database.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.model.POI;
import com.autonavi.common.model.POIHelper;
import com.autonavi.common.utils.ToastHelper;
import com.autonavi.map.db.RdCameraPaymentItemDao;
import com.autonavi.map.db.model.RdCameraPaymentItem;
import com.autonavi.map.util.MapSharePreference;
import com.autonavi.minimap.common.R;
import com.autonavi.minimap.drive.route.navi.page.AjxRouteCarNaviPage;
import com.autonavi.minimap.drive.route.navi.page.NaviDeclarePage;
import com.autonavi.sdk.location.LocationInstrument;
import com.autonavi.widget.ui.AlertView;
import com.iflytek.tts.TtsService.TTSIntitialDlgObserver;
import com.iflytek.tts.TtsService.TtsManager;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launches car navigation pages after location-setting and TTS checks,
 * and fills the route parameters for them.
 */
public final class CarNaviLauncher {

    /**
     * Convenience overload: starts navigation to a single POI.
     *
     * @param activity the calling activity
     * @param pageParams the navi page parameters
     * @param poi destination POI
     * @return true if navigation was started (or TTS init initiated)
     */
    public static boolean startCarNavi(Activity activity, PageParams pageParams, POI poi) {
        // No via points and token -1, so no voice request is tied to this call. The result is true
        // only when both setting checks pass.
        return checkAndStartNavi(activity, pageParams, null, poi, -1);
    }

    /**
     * Checks the location settings, then initializes TTS and starts navigation.
     *
     * @param activity the calling activity
     * @param pageParams the navi page parameters bundle
     * @param throughPoints via points for the route
     * @param endPoi destination POI
     * @param voiceTokenId voice interaction token ID (-1 if not voice-initiated)
     * @return true if navigation was initiated
     */
    private static boolean checkAndStartNavi(Activity activity, PageParams pageParams, final List<POI> throughPoints,
                                             final POI endPoi, final int voiceTokenId) {
        // With a null destination the name and type checks are skipped, and the setting checks
        // still run.
        if (endPoi != null) {
            // The name must match the fixed string exactly, and the via list must be null or
            // empty; with even one via point the trip is allowed. On a match the toast shows,
            // 10005 is reported, and neither a dialog nor TTS starts.
            if ("\u6211\u7684\u4f4d\u7f6e".equals(endPoi.getName()) && (throughPoints == null || throughPoints.size() == 0)) {
                ToastHelper.showLongToast(activity.getString(R.string.navi_to_cur_location));
                VoiceTokenHelper.reportResult(voiceTokenId, 10005);
                return false;
            }
            // The passed POI's extra map is changed in place. A type starting with "1509" gets
            // recommendParking 3, one starting with "0101" gets 5, and any other type is left
            // untouched.
            String poiType = endPoi.getType();
            if (poiType != null) {
                if (poiType.startsWith("1509")) {
                    endPoi.getPoiExtra().put("recommendParking", 3);
                }
                if (poiType.startsWith("0101")) {
                    endPoi.getPoiExtra().put("recommendParking", 5);
                }
            }
        }
        // Read once, before any dialog, and reused by every button to dismiss its dialog. If it is
        // null, no dialog is shown, yet 10037 is still reported and false returned.
        final PageContext recommendPage = PageListenerRegistry.getTopPage();
        int gpsResult = DriveSettingsUtil.checkGpsEnabled(activity);
        // Any value other than 100 fails the check, and that value itself is passed to setTitle as
        // the dialog's title.
        if (gpsResult != 100) {
            AlertView.Builder builder = new AlertView.Builder(AMapAppGlobal.getApplication());
            builder.setTitle(gpsResult)
                    .setPositiveButton(R.string.settings, new AlertViewActions.OnClickListener() {
                        @Override
                        public final void onClick(AlertView alertView, int buttonIndex) {
                            if (recommendPage != null) {
                                recommendPage.dismissAlert(alertView);
                            }
                            // Opens the system location-source settings; any exception from
                            // starting it becomes a toast instead of a crash.
                            try {
                                Intent gpsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                // Request code 4098 is what the activity receives on return from
                                // location settings.
                                gpsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivityForResult(gpsIntent, 4098);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastHelper.showLongToast(activity.getString(R.string.autonavi_dlg_open_setting_failed));
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel, new AlertViewActions.OnClickListener() {
                        @Override
                        public final void onClick(AlertView alertView, int buttonIndex) {
                            if (recommendPage != null) {
                                recommendPage.dismissAlert(alertView);
                            }
                            // Cancelling still goes on to TTS and navigation, but with token -1,
                            // so later outcomes are not reported against the caller's voice token;
                            // false has already been returned by then.
                            initTts(activity, pageParams, false, -1);
                        }
                    });
            builder.setCancelable(true);
            if (recommendPage != null) {
                recommendPage.showAlert(builder.build());
            }
            // Reported as soon as the dialog is shown, before the user picks a button.
            VoiceTokenHelper.reportResult(voiceTokenId, 10037);
            return false;
        }
        // Reached only when the first check returned 100. This second dialog appears only when
        // GpsSwitchChecker asks for the check and reports GPS off.
        if (GpsSwitchChecker.isCheckNeeded() && !GpsSwitchChecker.isGpsOn(activity)) {
            AlertView.Builder gpsBuilder = new AlertView.Builder(AMapAppGlobal.getApplication());
            gpsBuilder.setTitle(R.string.drive_gps_close_title)
                    .setPositiveButton(R.string.sure, new AlertViewActions.OnClickListener() {
                        @Override
                        public final void onClick(AlertView alertView, int buttonIndex) {
                            if (recommendPage != null) {
                                recommendPage.dismissAlert(alertView);
                            }
                            try {
                                // Opens the general settings screen rather than location settings.
                                // Only ActivityNotFoundException and SecurityException are caught
                                // here, while the first dialog catches any Exception.
                                Intent settingsIntent = new Intent("android.settings.SETTINGS");
                                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(settingsIntent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                ToastHelper.showToast(activity.getString(R.string.autonavi_dlg_open_setting_failed));
                            } catch (SecurityException e) {
                                e.printStackTrace();
                                ToastHelper.showToast(activity.getString(R.string.autonavi_dlg_open_setting_failed));
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel, new AlertViewActions.OnClickListener() {
                        @Override
                        public final void onClick(AlertView alertView, int buttonIndex) {
                            if (recommendPage != null) {
                                recommendPage.dismissAlert(alertView);
                            }
                            // As with the first dialog's cancel, navigation continues without the
                            // voice token.
                            initTts(activity, pageParams, false, -1);
                        }
                    });
            gpsBuilder.setCancelable(true);
            if (recommendPage != null) {
                recommendPage.showAlert(gpsBuilder.build());
            }
            VoiceTokenHelper.reportResult(voiceTokenId, 10037);
            return false;
        }
        // Both checks passed. True here means TTS setup has begun, not that the navigation page is
        // open yet.
        initTts(activity, pageParams, false, voiceTokenId);
        return true;
    }

    /**
     * Initializes TTS engine with a dialog observer, then launches navigation.
     *
     * @param activity the calling activity
     * @param pageParams the navi page parameters bundle
     * @param tbtDownloadApiV1 skips the declaration check and selects the page URL
     * @param voiceTokenId voice interaction token ID
     */
    static void initTts(final Activity activity, final PageParams pageParams, final boolean tbtDownloadApiV1,
                        final int voiceTokenId) {
        // All page and preference work from the observer is posted here, so it runs on the main
        // thread whatever thread the TTS callback uses.
        final Handler handler = new Handler(Looper.getMainLooper());
        TTSIntitialDlgObserver observer = new TTSIntitialDlgObserver() {
            // Inside the Runnable below, this would refer to the Runnable, so the observer keeps a
            // reference to itself for re-registering on retry.
            final TTSIntitialDlgObserver self = this;

            @Override
            public final void TTSIntitialType(int type, final Object data, int extra, String message) {
                // Only types 2 and 1 are handled; any other type is ignored, and navigation never
                // starts from it.
                if (type == 2) {
                    // TTS initialization complete — launch navigation
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            // The type 2 branch casts its data to PageParams, and this method sets
                            // pageParams through SetObject before each initialization.
                            PageParams bundle = (PageParams) data;
                            // A non-empty voiceRequestRouteMethod is saved as the user's
                            // car_method preference before any page opens.
                            String voiceModel = bundle.getString("voiceRequestRouteMethod");
                            if (!TextUtils.isEmpty(voiceModel)) {
                                new MapSharePreference(MapSharePreference.SharePreferenceName.user_route_method_info)
                                        .putStringValue("car_method", voiceModel);
                            }
                            // When the cached aos_url text contains "test", a TBT log directory is
                            // created on external storage. String.valueOf turns a missing entry
                            // into "null", which does not match.
                            if (String.valueOf(ConfigLoader.INSTANCE.getStore().getCache().get("aos_url")).contains("test")) {
                                String tbtLogDir = Environment.getExternalStorageDirectory()
                                        + "/carmaker/gdtbtlog/";
                                File dir = new File(tbtLogDir);
                                if (!dir.exists() || !dir.isDirectory()) {
                                    dir.mkdirs();
                                }
                            }
                            // For any other activity type nothing opens and no outcome is
                            // reported.
                            if (activity instanceof PageHost.HostActivity) {
                                PageContext page = PageListenerRegistry.getTopPage();
                                // With no top page to start from, 10020 is reported and navigation
                                // stops.
                                if (page == null) {
                                    VoiceTokenHelper.reportResult(voiceTokenId, 10020);
                                    return;
                                }
                                // Calls in this class always pass false, so the declaration check
                                // always runs for them.
                                if (!tbtDownloadApiV1) {
                                    // Show the navigation declaration first if it was not agreed yet
                                    String naviType = bundle.getString("navi_type", "car");
                                    boolean carAgreed = NaviPreferences.isNaviDeclareAgreed();
                                    boolean truckAgreed = NaviPreferences.getBooleanPref(
                                            "agree_navi_declare_info",
                                            "truck_agree_navi_declare", false);
                                    // The car flag governs every type other than "truck", and the
                                    // truck flag governs "truck". For example, navi_type "truck"
                                    // with the truck flag false opens NaviDeclarePage even when
                                    // the car flag is true.
                                    if ((!carAgreed && !TextUtils.equals(naviType, "truck"))
                                            || (!truckAgreed && TextUtils.equals(naviType, "truck"))) {
                                        // Declining does nothing, so navigation is not started.
                                        AbstractCallbackHost.Listener cancelListener = new AbstractCallbackHost.Listener() {
                                            @Override
                                            public final void onComplete() {
                                            }
                                        };
                                        // Agreeing saves the flag for this type, so the next start
                                        // skips the declaration, then opens navigation with the
                                        // 1003 URL for a result.
                                        AbstractCallbackHost.Listener agreeListener = new AbstractCallbackHost.Listener() {
                                            @Override
                                            public final void onComplete() {
                                                if (TextUtils.equals(naviType, "truck")) {
                                                    NaviPreferences.setBooleanPref(
                                                            "agree_navi_declare_info",
                                                            "truck_agree_navi_declare", true);
                                                } else {
                                                    NaviPreferences.setBooleanPref(
                                                            "agree_navi_declare_info",
                                                            "agree_navi_declare", true);
                                                }
                                                openNaviPage(page, bundle, false, false);
                                            }
                                        };
                                        // Both listeners reach NaviDeclarePage inside the same
                                        // bundle that the agree path later passes to the
                                        // navigation page.
                                        bundle.put("bundle_key_cancel_listener", cancelListener);
                                        bundle.put("bundle_key_agree_listener", agreeListener);
                                        page.startPage(NaviDeclarePage.class, bundle);
                                        // Reported once the declaration page is shown; no separate
                                        // outcome is reported after agreeing.
                                        VoiceTokenHelper.reportResult(voiceTokenId, 10035);
                                        return;
                                    }
                                }
                                // Declaration already agreed or check skipped
                                bundle.put("voice_tokenid", voiceTokenId);
                                // tbtDownloadApiV1 also acts as the URL switch here: true selects
                                // id 1002, false selects 1003. The page is opened for a result.
                                openNaviPage(page, bundle, false, tbtDownloadApiV1);
                            }
                        }
                    });
                } else if (type == 1) {
                    // Retry TTS initialization after a short delay
                    handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            // 10036 is reported on each retry, and the same observer is
                            // re-registered with pageParams, so each type 1 callback schedules one
                            // more attempt 300 ms later.
                            VoiceTokenHelper.reportResult(voiceTokenId, 10036);
                            self.SetObject(pageParams);
                            TtsManager.getInstance().InitializeTTsDlg(activity, self);
                        }
                    }, 300L);
                }
            }
        };
        // SetObject runs before InitializeTTsDlg, so the data later cast in the type 2 branch is
        // this bundle.
        observer.SetObject(pageParams);
        TtsManager.getInstance().InitializeTTsDlg(activity, observer);
    }

    /**
     * Fills navigation parameters for a simple point-to-point route.
     *
     * @param bundle the navi page parameters to fill
     * @param startPoi starting POI
     * @param farPoi destination POI
     */
    public static void fillNaviParams(PageParams bundle, POI startPoi, POI farPoi) {
        // Fixed defaults for a plain trip: not simulated, tip flag on, method and flags 0, no via
        // points, online planning, not from a route result. A null POI stays null, and a non-null
        // one is stored as its clone.
        bundle.put("IsSimNavi", false);
        bundle.put("tipNaviFlag", true);
        bundle.put("NaviMethod", 0);
        bundle.put("NaviFlags", 0);
        bundle.put("StartPOI", startPoi == null ? null : startPoi.clone());
        // The GPS position is read at fill time, not when the page opens.
        bundle.put("GPSPosition", LocationInstrument.getInstance().getLatestPosition());
        bundle.put("ThrouthPOI", null);
        bundle.put("EndPOI", farPoi != null ? farPoi.clone() : null);
        bundle.put("isOfflinePlan", false);
        bundle.put("isFromRouteResult", false);
    }

    /**
     * Opens the car navigation AJX page.
     *
     * @param page the current page to navigate from
     * @param bundle the navi page parameters
     * @param replaceTop if true, finishes the current page first; if false, opens for a result
     * @param overseasFallback selects the page URL (1002 if true, 1003 otherwise)
     */
    static void openNaviPage(PageContext page, PageParams bundle, boolean replaceTop, boolean overseasFallback) {
        // The flag only chooses the URL id passed to AjxUrlProvider.
        if (overseasFallback) {
            bundle.put("url", AjxUrlProvider.getUrl(1002));
        } else {
            bundle.put("url", AjxUrlProvider.getUrl(1003));
        }
        // With replaceTop, the current page is finished before navigation starts and no result is
        // requested. Otherwise a result is requested with code 120. Calls in this class always
        // pass false.
        if (replaceTop) {
            page.finish();
            page.startPage(AjxRouteCarNaviPage.class, bundle);
        } else {
            page.startPageForResult(AjxRouteCarNaviPage.class, bundle, 120);
        }
    }

    /**
     * Loads camera payment items, newest first, dropping and deleting those
     * more than 30 days older than the newest one.
     *
     * @return filtered list of recent camera items
     */
    public static List<RdCameraPaymentItem> loadRecentCameraItems() {
        QueryBuilder<RdCameraPaymentItem> queryBuilder =
                RdCameraPaymentDbHelper.getInstance().paymentItemDao.queryBuilder();
        // Sorted newest first, so item 0 holds the largest timestamp and sets the window.
        queryBuilder.orderDesc(RdCameraPaymentItemDao.Properties.NaviTimestamp);
        List<RdCameraPaymentItem> items = queryBuilder.list();
        // With no rows, nothing is deleted and the empty list is returned.
        if (items.size() > 0) {
            long maxTimestamp = items.get(0).navi_timestamp;
            // 2592000 is 30 × 86400. For example, a newest timestamp of 5000000 gives a cutoff of
            // 2408000; an item at 2407999 is dropped, and one at exactly 2408000 stays.
            long cutoff = maxTimestamp - 2592000L;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).navi_timestamp < cutoff) {
                    // The i-- cancels the loop's i++, so the element that shifts into slot i after
                    // removal is checked too. Because the list is sorted descending, every removed
                    // item sits at the tail.
                    items.remove(i--);
                }
            }
            RdCameraPaymentDbHelper dbHelper = RdCameraPaymentDbHelper.getInstance();
            Long cutoffValue = cutoff;
            if (cutoffValue != null) {
                // Deletes rows with the same strict less-than cutoff as the in-memory filter,
                // without detaching entities that are already loaded.
                QueryBuilder<RdCameraPaymentItem> deleteBuilder = dbHelper.paymentItemDao.queryBuilder();
                deleteBuilder.where(RdCameraPaymentItemDao.Properties.NaviTimestamp.lt(cutoffValue));
                deleteBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        return items;
    }

    /**
     * Starts navigation from a JSON-formatted route request.
     *
     * @param activity the calling activity
     * @param jsonParams JSON string with {startPoi, endPoi, via} fields
     * @return true if navigation was started
     */
    public static boolean startNaviFromJson(Activity activity, String jsonParams) {
        // Route method and flags come from the saved settings, read with an empty key.
        int drivingStyle = DriveRouteSettings.getNaviMethod("");
        int naviPolicy = DriveRouteSettings.getNaviFlags("");
        PageParams bundle = new PageParams();
        // The raw JSON string is also kept in the bundle under jsData.
        bundle.put("jsData", jsonParams);

        ArrayList<POI> throughPoints = new ArrayList<>();
        POI startPoi = null;
        POI endPoi = null;
        int voiceTokenId = -1;

        try {
            // If the whole string is not valid JSON, every value keeps its default: null start and
            // end, no via points, token -1. Navigation is still attempted with that bundle.
            JSONObject json = new JSONObject(jsonParams);
            String startPoiJson = json.optString("startPoi");
            String endPoiJson = json.optString("endPoi");
            String viaJson = json.optString("via");

            // The via array has its own try block. A bad entry stops reading via points but keeps
            // those already added, and start and end are still parsed. For example, if the second
            // of three via entries is not an object, only the first is kept.
            if (!TextUtils.isEmpty(viaJson)) {
                try {
                    JSONArray viaArray = new JSONArray(viaJson);
                    int len = viaArray.length();
                    for (int i = 0; i < len; i++) {
                        String viaPoiStr = viaArray.getJSONObject(i).toString();
                        throughPoints.add(POIHelper.getPoiFromJson(viaPoiStr));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(startPoiJson)) {
                startPoi = POIHelper.getPoiFromJson(startPoiJson);
            }

            if (!TextUtils.isEmpty(endPoiJson)) {
                endPoi = POIHelper.getPoiFromJson(endPoiJson);
            }

            voiceTokenId = VoiceTokenHelper.parseTokenId(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bundle.put("IsSimNavi", false);
        // Unlike fillNaviParams, the tip flag is false and the route counts as coming from a route
        // result, with no precomputed result and single-route mode.
        bundle.put("tipNaviFlag", false);
        bundle.put("NaviMethod", drivingStyle);
        bundle.put("NaviFlags", naviPolicy);
        bundle.put("StartPOI", startPoi == null ? null : startPoi.clone());
        bundle.put("GPSPosition", LocationInstrument.getInstance().getLatestPosition());
        // A new list is stored, so later changes to throughPoints do not show in the bundle. The
        // original list is still what checkAndStartNavi uses for the destination-name check.
        bundle.put("ThrouthPOI", new ArrayList<>(throughPoints));
        bundle.put("EndPOI", endPoi == null ? null : endPoi.clone());
        bundle.put("isOfflinePlan", false);
        bundle.put("isFromRouteResult", true);
        bundle.put("calc_route_result", null);
        bundle.put("mIsMultiRoute", Boolean.valueOf(false));
        bundle.put("navi_type", "car");

        // The destination was cloned into the bundle before this call, which may then add
        // recommendParking to the original POI.
        return checkAndStartNavi(activity, bundle, throughPoints, endPoi, voiceTokenId);
    }

    /**
     * Declares no members.
     */
    public interface NaviCallback {
    }
}
