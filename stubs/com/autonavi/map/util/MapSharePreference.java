/*
 * Stand-in for the host SDK's preference wrapper: one Android SharedPreferences file per name,
 * opened over the host's Application.
 */
package com.autonavi.map.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.autonavi.amap.app.AMapAppGlobal;

public class MapSharePreference {

    /** Named preference files of the host. */
    public enum SharePreferenceName {
        user_route_method_info
    }

    /** The host's default preference file. */
    public enum PreferenceName {
        SharedPreferences
    }

    private final SharedPreferences preferences;
    private SharedPreferences.Editor pending;

    public MapSharePreference(String name) {
        preferences = AMapAppGlobal.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public MapSharePreference(SharePreferenceName name) {
        this(name.name());
    }

    public MapSharePreference(PreferenceName name) {
        this(name.name());
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    /** Clears every key; written by commit(). */
    public void clear() {
        pending = preferences.edit().clear();
    }

    public void commit() {
        if (pending != null) {
            pending.commit();
            pending = null;
        }
    }
}
