/*
 * Logs a debug line for app creation, termination, low memory and memory trimming; init and
 * onAppCreateFinish do nothing. The @Route path exposes it through ARouter as an AppLifeCycle
 * service.
 */
package com.zx.box.main.init;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zx.box.common.init.AppLifeCycle;
import com.zx.box.log.BLog;

@Route(path = "/main_module/service/app_life_cycle")
public class MainModuleAppLifeCycleImpl implements AppLifeCycle{


    @Override
    public void init(Context context) {

    }

    @Override
    public void onAppCreate(Application app) {
        BLog.d("onAppCreate");
    }

    @Override
    public void onAppCreateFinish(Application app) {

    }

    @Override
    public void onAppTerminate() {
        BLog.d("onAppTerminate");
    }

    @Override
    public void onAppLowMemory() {
        BLog.d("onAppLowMemory");
    }

    @Override
    public void onAppTrimMemory(int level) {
        // The trim level passed in by the platform is only logged; no memory is released here.
        BLog.d("onAppTrimMemory level: " + level);
    }
}
