/*
 * Stand-in for DingTalk's share SDK API (no package registry serves it): the type of the API
 * object a DingTalk share activity keeps.
 */
package com.android.dingtalk.share.ddsharemodule;

public interface IDDShareApi {
}
