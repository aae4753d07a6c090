/*
 * Reads the Wi-Fi MAC address through WifiManager when ACCESS_WIFI_STATE is granted. The result
 * stays an empty string without the permission, without a WifiManager, or when any exception
 * occurs. Otherwise whatever getMacAddress returns is passed through unchanged.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.ActivityCompat;

import com.teltazo.passenger.YPTripApplication;

public class MacUtils {

    public static String getWifiMac(){
        String macAddress = "";
        try {
            if (ActivityCompat.checkSelfPermission(YPTripApplication.getContext(), Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                Context appContext = YPTripApplication.getContext().getApplicationContext();
                WifiManager wifiMgr = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
                if (wifiMgr != null) {
                    WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                    macAddress = wifiInfo.getMacAddress();
                }
            }
        }catch (Exception e){}
        return macAddress;
    }
}
