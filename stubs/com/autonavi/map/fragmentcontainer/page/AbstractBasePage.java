/*
 * Stand-in for the host SDK's base page: alive while on its host's page stack, with the host's
 * activity as its context. Started pages go on the same stack; alerts are shown over the activity.
 */
package com.autonavi.map.fragmentcontainer.page;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.autonavi.widget.ui.AlertView;

import unnamed.PageContext;
import unnamed.PageHost;
import unnamed.PageParams;

public class AbstractBasePage implements PageContext {
    public boolean isAlive;
    public Context context;
    public PageHost host;
    public PageParams params;

    /** Called when the page is put on the stack. */
    public void onCreate(Activity activity) {
        context = activity;
        isAlive = true;
    }

    /** Called when the page leaves the stack. */
    public void onDestroy() {
        isAlive = false;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public void startPage(Class<?> page, PageParams params) {
        host.pageStack.push(page, params);
    }

    @Override
    public void startPage(Class<?> page, PageParams params, int requestCode) {
        host.pageStack.push(page, params);
    }

    @Override
    public void startPageForResult(Class<?> page, PageParams params, int requestCode) {
        host.pageStack.push(page, params);
    }

    @Override
    public void finish() {
        host.pageStack.remove(this);
    }

    @Override
    public void showAlert(AlertView alert) {
        host.activity.addContentView(alert, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void dismissAlert(AlertView alert) {
        if (alert.getParent() instanceof ViewGroup) {
            ((ViewGroup) alert.getParent()).removeView(alert);
        }
    }
}
