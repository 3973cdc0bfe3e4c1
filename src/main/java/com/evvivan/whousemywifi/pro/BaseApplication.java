/*
 * Installs MultiDex when the base context is attached, then on creation reads the "themePref"
 * preference, falling back to "default", and applies and logs that theme.
 */
package com.evvivan.whousemywifi.pro;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.preference.PreferenceManager;

import unnamed.Logger;
import unnamed.ThemeApplier;

public final class BaseApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already set when MultiDex
        // loads the extra dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String theme = PreferenceManager.getDefaultSharedPreferences(this).getString("themePref", "default");
        if (theme != null) {
            ThemeApplier.INSTANCE.apply(theme);
            Logger.log("BaseApplication", "theme: "+theme);
        }
    }
}
