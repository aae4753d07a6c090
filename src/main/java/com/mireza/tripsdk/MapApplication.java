package com.mireza.tripsdk;

import com.autonavi.minimap.BaseSdkApplication;
import com.autonavi.minimap.ajx3.modules.ModuleAmapApp;
import com.mireza.tripsdk.Inner.ModuleSDK;

import unnamed.ModuleRegistry;

public abstract class MapApplication extends BaseSdkApplication {

	@Override
	public void onApplicationCreate() {
		super.onApplicationCreate();

		//只在主进程初始化sdk
		if(isMainProcess()){
			// Set only in the main process; other processes skip both the flag and module
			// registration.
			ModuleAmapApp.IS_SDK = true;
			//注册sdk的native模块
			ModuleRegistry.getInstance().registerModules(new Class[]{ModuleSDK.class});
		}
	}
}
