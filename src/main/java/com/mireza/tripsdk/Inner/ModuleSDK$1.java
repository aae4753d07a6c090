package com.mireza.tripsdk.Inner;

import com.autonavi.common.utils.ToastHelper;

class ModuleSDK$1 implements Runnable {
	String message;

	@Override
	public void run() {
		// message must be assigned before run; a null message is passed straight to the toast.
		ToastHelper.showLongToast(message);
	}
};
