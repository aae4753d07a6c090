/*
 * Reports the device's connection type as an integer code by querying ConnectivityManager on each
 * call. It also keeps a list of observers that callers register and unregister.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.autonavi.amap.app.AMapAppGlobal;

import com.autonavi.minimap.ajx3.platform.ackor.INetworkMonitor;

import java.util.ArrayList;
import java.util.List;

public final class NetworkMonitorImpl implements INetworkMonitor {
	/**
	 * Plain ArrayList: duplicates are kept, removal drops the first equal entry, and nothing
	 * synchronises concurrent use.
	 */
	private List<NetworkMonitorObserver> observers = new ArrayList<NetworkMonitorObserver>();
	private NetworkInfo networkInfo = null;
	@Override
	public final void addObserver(NetworkMonitorObserver observer) {
		this.observers.add(observer);
	}

	@Override
	public final void removeObserver(NetworkMonitorObserver observer) {
		this.observers.remove(observer);
	}

	@Override
	public final int getCurrentStatus() {

		// Every case other than mobile and Wi-Fi, including no active network, reports 1.
		networkInfo = ((ConnectivityManager) AMapAppGlobal.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// The latest query result is stored in the networkInfo field on each call; mobile maps to
		// 5 and Wi-Fi to 2.
		if(networkInfo != null) {
			switch(networkInfo.getType()) {
				case ConnectivityManager.TYPE_MOBILE:
					return 5;
				case ConnectivityManager.TYPE_WIFI:
					return 2;
			}
		}

		return 1;
	}
}
