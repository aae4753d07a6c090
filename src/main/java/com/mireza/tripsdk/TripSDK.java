/*
 * Public facade for host apps. Each public method first checks that it runs in the main process
 * and throws a RuntimeException otherwise, then logs and delegates to the TripSDKImpl singleton.
 * Hosts open the map screen with showActivity, set their action callback, and push info here.
 */
package com.mireza.tripsdk;

import android.content.Context;

import com.autonavi.minimap.connection.RemoteLog;
import com.mireza.tripsdk.Inner.TripSDKImpl;

import org.json.JSONObject;

import proguard.annotation.KeepName;
import proguard.annotation.KeepPublicClassMembers;

import unnamed.ProcessUtils;

/**
 * 地图sdk要提供的接口
 */
@KeepPublicClassMembers
@KeepName
public class TripSDK {
	private static TripSDK instance = null;

	/**
	 * Created lazily with double-checked locking; the main-process check runs on every call, even
	 * when the instance already exists.
	 */
	public static TripSDK getInstance() {
		if(!ProcessUtils.isMainProcess()){
			throw new RuntimeException("This TripSDK interface should be invoked in main process!!!");
		}
		if (instance == null) {
			synchronized (TripSDK.class) {
				if (instance == null) {
					instance = new TripSDK();
				}
			}
		}

		return instance;
	}

	private TripSDK() {

	}

	public void showActivity(Context context) {
		if(!ProcessUtils.isMainProcess()){
			throw new RuntimeException("This TripSDK interface should be invoked in main process!!!");
		}

		RemoteLog.a("framework", "showActivity");
		TripSDKImpl.getInstance().showActivity(context);
	}

	public void setActionCallBack(IActionCallBack actionCallBack) {
		if(!ProcessUtils.isMainProcess()){
			throw new RuntimeException("This TripSDK interface should be invoked in main process!!!");
		}
		RemoteLog.a("framework", "setActionCallBack");
		TripSDKImpl.getInstance().setActionCallBack(actionCallBack);
	}

	public void notifyInfo(JSONObject info) {
		if(!ProcessUtils.isMainProcess()){
			throw new RuntimeException("This TripSDK interface should be invoked in main process!!!");
		}
		// A null info is logged and dropped here, so TripSDKImpl never receives a null from this
		// path.
		if(info == null){
			RemoteLog.a("framework", "notifyInfo, info: null");
			return ;
		}

		RemoteLog.a("framework", "notifyInfo, info: " + info.toString());
		TripSDKImpl.getInstance().notifyInfo(info);
	}
}
