/*
 * Thin wrapper over one private preference file named "crazyemoji", reached through App's static
 * context. getInstance builds a new wrapper on every call, but all wrappers open the same file, so
 * a value put through one is read by any other. Writes use apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.ixlefen.xihdjp.crazyemoji.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlefen.xihdjp.crazyemoji.ad.application.App;

/**
 * The app's shared values, kept in App's SharedPreferences.
 */
public class SharedPreUtils {

    private final SharedPreferences mPreferences;

    private SharedPreUtils() {
        // Needs App.onCreate to have run first; before that getContext is null.
        mPreferences = App.getContext().getSharedPreferences("crazyemoji", Context.MODE_PRIVATE);
    }

    public static SharedPreUtils getInstance() {
        return new SharedPreUtils();
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
