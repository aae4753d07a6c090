/*
 * Static helpers for a navigation page: bluetooth and audio checks, a delayed volume and device
 * tip, clearing stored navigation settings, coordinate conversion and a URI handler check.
 * checkVolumeTip posts a task with a delay of 100 that calls notifyConnectedBluetoothDevices and
 * may warn when music volume is below a third of its maximum. notifyConnectedBluetoothDevices
 * calls isBluetoothConnected. It then requests a proxy for the first connected profile and shows
 * one tip per connected device before closing the proxy. The class keeps no state of its own;
 * every value is read from system services or the adapter at call time.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.autonavi.common.model.GeoPoint;
import com.autonavi.common.utils.Logs;
import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;
import com.autonavi.minimap.common.R;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class
 * 
 */
public final class NavigationUtil {

    /**
     * 蓝牙是否连接
     * 
     * @return true if bluetooth is on and an A2DP, headset or health profile is connected
     */
    public static boolean isBluetoothConnected() {
        // An adapter that is not on cannot have a connected profile, so the method returns before
        // any profile state is queried.
        if (BluetoothAdapter.getDefaultAdapter().getState() != BluetoothAdapter.STATE_ON) {
            return false;
        }

        // The state of whichever profile is connected. It starts as disconnected and is only ever
        // replaced by STATE_CONNECTED.
        int connectedState = BluetoothProfile.STATE_DISCONNECTED;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Profiles are tested in the order A2DP, then headset, then health, and the first
        // connected one is taken; for this boolean result the order makes no difference.
        int a2dp = adapter.getProfileConnectionState(BluetoothProfile.A2DP);
        int headset = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        int health = adapter.getProfileConnectionState(BluetoothProfile.HEALTH);
        if (a2dp == BluetoothProfile.STATE_CONNECTED) {
            connectedState = a2dp;
        } else if (headset == BluetoothProfile.STATE_CONNECTED) {
            connectedState = headset;
        } else if (health == BluetoothProfile.STATE_CONNECTED) {
            connectedState = health;
        }

        // Example: A2DP is disconnected and headset is connected, so connectedState becomes
        // STATE_CONNECTED and the method returns true.
        return connectedState != BluetoothProfile.STATE_DISCONNECTED;
    }

    /**
     * check if there is a bluetooth audio device
     * 
     * @param activity
     * @return true if bluetooth audio is on and a paired audio device exists
     */
    public static boolean isBluetoothAudioConnected(Activity activity) {
        boolean result = false;
        // 检查是否有BLUETOOTH权限
        String[] permission = new String[] {
                Manifest.permission.BLUETOOTH
        };
        // Without the BLUETOOTH permission every later check is skipped and the result stays
        // false.
        boolean hasPermission = PermissionHelper.hasPermissions(activity, permission);
        if (hasPermission) {
            AudioManager audioManager = (AudioManager) activity.getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE);
            boolean isBluetoothA2dpOn = audioManager.isBluetoothA2dpOn();
            boolean isBluetoothScoOn = audioManager.isBluetoothScoOn();
            // Audio must be routed over A2DP or SCO before paired devices are examined; otherwise
            // the result stays false.
            if (isBluetoothA2dpOn || isBluetoothScoOn) {
                // get bluetooth devices
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    // Get a set of currently paired devices
                    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                    // If there are paired devices
                    if (pairedDevices.size() > 0) {
                        // A paired device counts only if its class advertises the audio service;
                        // null devices and devices without a class are skipped.
                        for (BluetoothDevice device : pairedDevices) {
                            if (device != null) {
                                BluetoothClass bluetoothClass = device.getBluetoothClass();
                                if (bluetoothClass != null) {
                                    if (bluetoothClass.hasService(BluetoothClass.Service.AUDIO)) {
                                        // 是蓝牙耳机
                                        result = true;
                                        // One audio-capable device is enough, so the scan stops
                                        // here.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 检查音量大小提醒
     * 
     * @param basePage
     * @param needAutoNaviTipToast
     */
    public static void checkVolumeTip(@NonNull final AbstractBasePage basePage, final boolean needAutoNaviTipToast) {

        // The check runs later through TaskExecutor rather than immediately, so the page may have
        // gone away before run executes.
        TaskExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                // isAlive stops tips from being shown on a page that was closed during the delay.
                if (basePage == null || !basePage.isAlive) {
                    return;
                }
                // 判断当前链接的蓝牙信息
                notifyConnectedBluetoothDevices(basePage);
                // 判断音量，小于1/3提示
                if (needAutoNaviTipToast) {
                    AbstractBasePage page = basePage;
                    if (page != null) {
                        // page.context is cast to Activity, so the page's context is expected to
                        // be an Activity.
                        Activity activity = (Activity) page.context;
                        AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                        if (am != null) {
                            // Any exception from reading the volumes or showing the tip is
                            // swallowed, so the delayed task ends quietly.
                            try {
                                int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                                // Integer division sets the threshold: with max 15 it is 5, so
                                // volumes 0 to 4 show the tip; with max below 3 it is 0 and no tip
                                // is shown.
                                if (volume < max / 3) {
                                    VoiceTipHelper.showTip(page,
                                            page.getString(R.string.autonavi_volume_is_too_low), R.drawable.voice);
                                }
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    }
                }
            }
        }, 100);
    }

    /**
     * Shows a tip for each device connected through a bluetooth profile.
     * 
     * @param basePage
     * @return always false
     */
    static boolean notifyConnectedBluetoothDevices(@NonNull AbstractBasePage basePage) {
        JSONObject deviceJson;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && NavigationUtil.isBluetoothConnected()) {
            // 找到已经配对的蓝牙设备
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (device == null) {
                        continue;
                    }
                    deviceJson = new JSONObject();
                    try {
                        deviceJson.put("itemID", device.getAddress());
                        deviceJson.put("itemName", device.getName());
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        boolean isConnectState;
        // -100 stands for no adapter; any state other than STATE_ON leaves isConnectState false
        // and skips the proxy request.
        int state = bluetoothAdapter == null ? -100 : bluetoothAdapter.getState();
        if (state == BluetoothAdapter.STATE_ON) {
            isConnectState = true;
        } else {
            isConnectState = false;
        }
        int profile;

        if (bluetoothAdapter != null && isConnectState) {
            int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int health = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
            // -1 means no connected profile; otherwise profile holds the first connected of A2DP,
            // headset and health in that order, e.g. headset alone gives BluetoothProfile.HEADSET.
            profile = -1;
            if (a2dp == BluetoothProfile.STATE_CONNECTED) {
                profile = BluetoothProfile.A2DP;
            } else if (headset == BluetoothProfile.STATE_CONNECTED) {
                profile = BluetoothProfile.HEADSET;
            } else if (health == BluetoothProfile.STATE_CONNECTED) {
                profile = BluetoothProfile.HEALTH;
            }
            if (profile != -1) {
                // getProfileProxy delivers its result through the listener, so the tips are shown
                // in onServiceConnected and not before this method returns false.
                bluetoothAdapter.getProfileProxy(basePage.context, new BluetoothProfile.ServiceListener() {

                    @Override
                    public void onServiceDisconnected(int profile) {
                        Logs.d("NavigationUtil", "onServiceDisconnected  profile:" + profile);

                    }

                    @Override
                    public void onServiceConnected(int profile, BluetoothProfile proxy) {
                        // Only devices connected through the requested profile are listed, and
                        // each non-null one gets its own tip ending with its name.
                        List<BluetoothDevice> devices = proxy.getConnectedDevices();
                        if (devices != null && devices.size() > 0) {
                            for (BluetoothDevice device : devices) {
                                if (device != null) {
                                    VoiceTipHelper.showTip(basePage,
                                            basePage.getString(R.string.autonavi_bloothdevice_contected) + device.getName(),
                                            R.drawable.bluetooth);
                                }
                            }
                        } else {
                            Logs.d("NavigationUtil", "onServiceConnected  devices is null or size = 0:");
                        }
                        // The proxy is released once the tips are shown, using the profile passed
                        // to this callback.
                        bluetoothAdapter.closeProfileProxy(profile, proxy);

                    }
                }, profile);
            }

        }
        return false;
    }

    /**
     * 重置导航设置
     */
    public static void resetNavigationSettings() {
        // Each stored navigation value is cleared through NavigationSettings: destination and
        // route points to null, the eid pair to -1, and the exception navi type to an empty
        // string.
        NavigationSettings.setDestination(null);
        NavigationSettings.setRoutePoints(null);
        NavigationSettings.setEid(-1L, -1);
        NavigationSettings.putString("navigation_navitype_at_exception", "");
    }

    /**
     * Converts a flat array of coordinate pairs into points.
     * 
     * @param geoPoints
     * @return the points, or null if fewer than two values are given
     */
    public static GeoPoint[] toGeoPoints(final double[] geoPoints) {
        // Fewer than two values cannot form a point, so null is returned rather than an empty
        // array.
        if (geoPoints == null || geoPoints.length <= 1) {
            return null;
        }

        final int count = geoPoints.length;
        // Values are read as consecutive pairs, each passed in order to the GeoPoint constructor;
        // for example, {a, b, c, d} gives two points, (a, b) and (c, d).
        final GeoPoint[] result = new GeoPoint[count / 2];

        for (int i = 0; i < count; i += 2) {
            GeoPoint point = new GeoPoint(geoPoints[i], geoPoints[i + 1]);
            result[i / 2] = point;
        }
        return result;
    }

    /**
     * is alipay installed
     * 
     * @param ctx
     * @return
     */
    public static boolean isAlipayInstalled(Context ctx) {
        // An ACTION_VIEW intent for this URI is resolved; a non-null component means some
        // installed activity handles the scheme, and that is taken as the app being installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(ctx.getPackageManager());
        return componentName != null;
    }
}
