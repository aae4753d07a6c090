package com.autonavi.widget;

public final class R {
	
	public static final class id {
		public static int webview_progressbar_id=com.autonavi.sdk.R.id.webview_progressbar_id;
	}
}
