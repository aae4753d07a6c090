/*
 * Interface a host implements to receive actions sent from the JavaScript side as JSON objects.
 */
package com.mireza.tripsdk;

import org.json.JSONObject;

import proguard.annotation.KeepName;
import proguard.annotation.KeepPublicClassMembers;

@KeepPublicClassMembers
@KeepName
public interface IActionCallBack {
	/**
	 * 处理从JS传过来的动作
	 */
	void onActionCallBack(JSONObject actionInfo);
}
