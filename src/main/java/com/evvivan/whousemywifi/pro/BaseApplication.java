package com.evvivan.whousemywifi.pro;

import android.app.Application;
import android.content.Context;

import androidx.preference.j;

import unnamed.sd;
import unnamed.ud;

public final class BaseApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, so it happens before onCreate and any other startup code.
        androidx.multidex.a.c(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses "default" when themePref has no stored value.
        String theme = j.a(this).getString("themePref", "default");
        // A null theme skips both calls.
        if (theme != null) {
            sd.a.a(theme);
            ud.b.a("BaseApplication", "theme: "+theme);
        }
    }
}
