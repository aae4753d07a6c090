package com.mireza.tripsdk;

import org.json.JSONException;
import org.json.JSONObject;

class MapApplication$2 implements Runnable {
	@Override
	public void run() {
		try {
			JSONObject login = new JSONObject();
			// Builds {"login":{"token":...,"stateCode":0}}; TripSDK.getInstance throws if this
			// runs outside the main process.
			login.put("token", "1234567890");
			login.put("stateCode", 0);
			JSONObject notification = new JSONObject();
			notification.put("login", login);
			TripSDK.getInstance().notifyInfo(notification);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
};
