/*
 * Bridges the JavaScript page and the SDK singleton. Script calls to sendAction go straight to
 * TripSDKImpl. setEventListener stores a script function and registers this module as the provider
 * info listener, so info later pushed through TripSDKImpl reaches the script as a JSON string. The
 * stored function is static, so every module instance shares it and the last one set wins.
 */
package com.mireza.tripsdk.Inner;

import com.autonavi.common.utils.ToastHelper;
import com.autonavi.minimap.ajx3.core.JsFunctionCallback;
import com.autonavi.minimap.ajx3.modules.AbstractModule;
import com.autonavi.minimap.ajx3.modules.AjxMethod;
import com.autonavi.minimap.ajx3.modules.AjxModule;
import com.autonavi.minimap.connection.RemoteLog;

import org.json.JSONObject;

import proguard.annotation.KeepName;
import proguard.annotation.KeepPublicClassMembers;

import unnamed.ModuleContext;

/**
 * 定义暴露给js的接口
 */
@AjxModule(ModuleSDK.MODULE_NAME)
@KeepPublicClassMembers
@KeepName
public class ModuleSDK extends AbstractModule implements IProviderInfoListener {
	public static final String MODULE_NAME = "provider";
	/**
	 * Null until the script calls setEventListener; while it stays null, onProviderInfo only logs
	 * and the info is lost.
	 */
	private static JsFunctionCallback eventCallback = null;

	public ModuleSDK(ModuleContext context) {
		super(context);
	}

	@AjxMethod("sendAction")
	public void sendAction(String actionInfo) {
		RemoteLog.a("framework", "sendAction: " + actionInfo);
		TripSDKImpl.getInstance().sendAction2Provider(actionInfo);
	}

	@AjxMethod("setEventListener")
	public void setEventListener(JsFunctionCallback func) {
		RemoteLog.a("framework", "setEventListener");
		eventCallback = func;
		TripSDKImpl.getInstance().setProviderInfoListener(this);
	}

	@Override
	public void onProviderInfo(JSONObject info) {
		if (eventCallback != null) {
			eventCallback.callback(info.toString());
		} else {
			RemoteLog.a("framework", "callback is null. you should call natives.provider.setEventListener(function) before notifyInfo");
		}
	}

	/**
	 * Shows message as a long toast when run, so message must be assigned before the task is
	 * posted.
	 */
	static class LongToastTask implements Runnable {
		String message;

		@Override
		public void run() {
			ToastHelper.showLongToast(message);
		}
	}
}
