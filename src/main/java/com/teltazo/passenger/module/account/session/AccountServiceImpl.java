/*
 * Keeps the signed-in user id in memory and mirrors it to shared preferences under "uid", with -1
 * meaning no user. init must run first to load the stored id. setUserId updates memory, the data
 * tracker and storage together, and clearSession resets through setUserId before removing the key.
 * logout only sends the server request and logs the outcome; it does not touch the stored id.
 */
package com.teltazo.passenger.module.account.session;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.common.collect.Maps;
import com.teltazo.passenger.support.http.response.ResultModel;

import io.reactivex.functions.Consumer;

import unnamed.AccountApi;
import unnamed.DataTracker;
import unnamed.ServiceRegistry;
import unnamed.SchedulerProvider;
import unnamed.SharedPrefs;

/**
 * User Account Helper
 */

@Route(path = "/account/service", name = "account")
public class AccountServiceImpl implements IAccountService {

    private String tag = "AccountService";

    /**
     * -1 is the signed-out sentinel that isLoggedIn compares against, so a real user id must never
     * be -1.
     */
    private long userId = -1L;

    @Override
    public void init(Context context) {
        userId = SharedPrefs.getLong("uid", -1L);
    }

    @Override
    public boolean isLoggedIn() {
        return userId != -1L;
    }

    @Override
    public void logout() {
        // The request runs on the io scheduler and its result arrives on the main scheduler. Both
        // handlers only log, so a caller that wants the local session gone must also call
        // clearSession.
        ServiceRegistry.get("JSON_REQUEST", AccountApi.class)
                .logout(Maps.newHashMap())
                .subscribeOn(SchedulerProvider.getInstance().ioScheduler())
                .observeOn(SchedulerProvider.getInstance().mainScheduler())
                .subscribe(new Consumer<ResultModel<String>>() {
                    @Override
                    public void accept(ResultModel<String> resultModel) throws Exception {
                        Log.i(tag, "已退出");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(tag, "退出失败");
                    }
                });
    }

    @Override
    public void clearSession() {
        setUserId(-1L);
        // setUserId has just stored -1, and removing the key still leaves init reading the default
        // of -1.
        SharedPrefs.remove("uid");
    }

    @Override
    public void setUserId(long userId) {
        this.userId = userId;
        DataTracker.setUserId(userId);
        SharedPrefs.putLong("uid", userId);
    }

    @Override
    public long getUserId() {
        return userId;
    }
}
