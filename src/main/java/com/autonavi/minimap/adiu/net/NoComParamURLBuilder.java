/*
 * Builds a signed URL without the usual common parameters: parse assembles the base URL and a map
 * holding output=json plus the entity's non-null fields. It then signs them and appends everything
 * to the URL. getUrl and getParams return what the last parse stored, so parse must run first and
 * each call replaces the previous result.
 */
package com.autonavi.minimap.adiu.net;

import android.text.TextUtils;

import com.autonavi.common.URLBuilder;
import com.autonavi.sdk.http.app.builder.ParamEntity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

import unnamed.SignUtils;
import unnamed.UrlUtils;

@Keep
@KeepClassMembers
public class NoComParamURLBuilder extends URLBuilder {

	private String url;
	private String sign;
	private static final String output = "json"; // 输出格式
	private Map<String, Object> paramsMap;

	@Override
	public void parse(Path path, Map<String, Field> requestFields, ParamEntity entity,
	        boolean isGetRequest) throws IllegalAccessException {
		String abPath = UrlUtils.buildUrl(path.host(), path.url());
		url = abPath;

		// 添加基本业务参数
		paramsMap = new HashMap<String, Object>();
		// 添加公共请求参数
		addCommonParams(paramsMap);
		// 添加与业务相关的请求参数
		if (requestFields != null) {
			for (Map.Entry<String, Field> entry : requestFields.entrySet()) {
				// Null field values are dropped, so they reach neither the URL nor the signed
				// string.
				Object obj = entry.getValue().get(entity);
				if (obj != null) {
					paramsMap.put(entry.getKey(), obj);
				}
			}
		}
		// The sign string comes from option_sign when that yields text, otherwise from sign.
		String signStr = UrlUtils.appendParams(path.option_sign(), paramsMap);
		if (TextUtils.isEmpty(signStr)) {
			signStr = UrlUtils.appendParams(path.sign(), paramsMap);
		}
		sign = SignUtils.sign(signStr);

		// sign is added only after signing, so it is not part of its own input.
		paramsMap.put("sign", sign);
		addCombinParam(path, paramsMap);
		url = UrlUtils.appendParams(url, paramsMap);
	}

	/**
	 * 添加公共请求参数，所有请求都包含的参数
	 */
	private void addCommonParams(final Map<String, Object> paramsMap) {
		paramsMap.put("output", output);
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public Map<String, Object> getParams() {
		return paramsMap;
	}
}
