/*
 * Holds the state behind the public TripSDK facade as a lazily created singleton. Actions from the
 * script arrive through sendAction2Provider and go to the host's IActionCallBack. Info from the
 * host arrives through notifyInfo and goes to the IProviderInfoListener. While either receiver is
 * unset, its messages are queued, then replayed in arrival order ahead of the next message once a
 * receiver exists. An info of type "onActivityShow" is never queued or forwarded but handled
 * locally.
 */
package com.mireza.tripsdk.Inner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.autonavi.map.activity.NewMapActivity;
import com.autonavi.minimap.connection.RemoteLog;
import com.mireza.tripsdk.IActionCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityShowHandler;
import unnamed.ActivityTracker;
import unnamed.NaviTrace;

public class TripSDKImpl {
	private IActionCallBack actionCallBack = null;
	private IProviderInfoListener providerListener = null;
	/**
	 * Queues of messages that arrived before their receiver was set; they are flushed only by the
	 * next sendAction2Provider or notifyInfo call, never by the setters themselves.
	 */
	private List<JSONObject> pendingActions = new ArrayList<>();
	private List<JSONObject> pendingInfos = new ArrayList<>();
	private static TripSDKImpl instance = null;

	public static TripSDKImpl getInstance() {
		if (instance == null) {
			synchronized (TripSDKImpl.class) {
				if (instance == null) {
					instance = new TripSDKImpl();
				}
			}
		}
		return instance;
	}

	private TripSDKImpl (){}

	public void showActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, NewMapActivity.class);
		context.startActivity(intent);
	}

	public void setActionCallBack(IActionCallBack actionCallBack) {
		this.actionCallBack = actionCallBack;
	}

	public void notifyInfo(JSONObject info) {
		// Example: {"type":"onActivityShow"} calls onActivityShow on the current activity when it
		// implements ActivityShowHandler, then returns without touching the listener or the queue.
		if (info != null && "onActivityShow".equals(info.opt("type"))) {
			Activity activity = ActivityTracker.getCurrentActivity();
			NaviTrace.prepare();
			NaviTrace.commit();
			if (activity instanceof ActivityShowHandler) {
				ActivityShowHandler activityPage = (ActivityShowHandler) activity;
				activityPage.onActivityShow();
			}

			return;
		}

		if (providerListener != null) {
			for (JSONObject oldinfo : pendingInfos) {
				providerListener.onProviderInfo(oldinfo);
			}

			pendingInfos.clear();
			if (info != null) {
				providerListener.onProviderInfo(info);
			}
		} else {
			if (info != null) {
				pendingInfos.add(info);
			}
		}
	}

	public void sendAction2Provider(String actionInfo) {
		RemoteLog.a("framework", "sendAction2Provider, actionInfo: " + actionInfo);
		NaviTrace.prepare();
		NaviTrace.commit();
		if (actionInfo == null) {
			return;
		}

		JSONObject jsObj = null;
		try {
			jsObj = new JSONObject(actionInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Invalid JSON leaves jsObj null, which still flushes queued actions when a callback is
		// set but delivers or queues nothing new.
		if (actionCallBack != null) {
			for (JSONObject oldaction : pendingActions) {
				actionCallBack.onActionCallBack(oldaction);
			}

			pendingActions.clear();
			if (jsObj != null) {
				actionCallBack.onActionCallBack(jsObj);
			}
		} else {
			if (jsObj != null) {
				pendingActions.add(jsObj);
			}
		}
	}

	public void setProviderInfoListener(IProviderInfoListener listener) {
		providerListener = listener;
	}
}
