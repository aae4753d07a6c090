/*
 * Base application class for the SDK host. On creation in the main process only, it flags the map
 * app as running as an SDK and registers ModuleSDK so scripts can call it.
 */
package com.mireza.tripsdk;

import android.os.Handler;

import com.autonavi.common.utils.ToastHelper;
import com.autonavi.minimap.BaseSdkApplication;
import com.autonavi.minimap.ajx3.modules.ModuleAmapApp;
import com.mireza.tripsdk.Inner.ModuleSDK;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ModuleRegistry;

public abstract class MapApplication extends BaseSdkApplication {

	@Override
	public void onApplicationCreate() {
		super.onApplicationCreate();

		//只在主进程初始化sdk
		if(isMainProcess()){
			ModuleAmapApp.IS_SDK = true;
			//注册sdk的native模块
			ModuleRegistry.getInstance().registerModules(new Class[]{ModuleSDK.class});
		}
	}

	/**
	 * Shows each action's JSON text as a long toast 100 ms later; handler must be assigned before
	 * any action arrives.
	 */
	static class ToastActionCallBack implements IActionCallBack {
		Handler handler;

		@Override
		public void onActionCallBack(JSONObject actionInfo) {
			final String text = actionInfo.toString();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ToastHelper.showLongToast(text);
				}
			}, 100);
		}
	}

	/**
	 * Sends a notification holding a login object with a token and stateCode 0 through
	 * TripSDK.notifyInfo, which throws unless run in the main process.
	 */
	static class TestLoginNotifier implements Runnable {
		@Override
		public void run() {
			try {
				JSONObject login = new JSONObject();
				login.put("token", "1234567890");
				login.put("stateCode", 0);
				JSONObject notification = new JSONObject();
				notification.put("login", login);
				TripSDK.getInstance().notifyInfo(notification);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
