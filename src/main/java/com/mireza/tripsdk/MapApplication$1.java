package com.mireza.tripsdk;

import android.os.Handler;

import com.autonavi.common.utils.ToastHelper;

import org.json.JSONObject;

class MapApplication$1 implements IActionCallBack {
	Handler handler;

	@Override
	public void onActionCallBack(JSONObject actionInfo) {
		final String text = actionInfo.toString();
		// text is captured before posting; the toast appears 100 ms later on the handler's thread.
		// handler must be assigned first.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ToastHelper.showLongToast(text);
			}
		}, 100);
	}
};
