/*
 * Stores itself in the static instance when the process starts, initializes the Audience Network
 * ads SDK, and loads the "NIGHT_MODE" preference into nightMode, which defaults to false when
 * unset and is read by MainActivity.
 */
package com.pelviza.mynewsapp;

import android.app.Application;
import android.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {

    public static MyApplication instance;

    public boolean nightMode = false;

    public static MyApplication getInstance() {
        if (instance == null)
            instance = new MyApplication();
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //facebook
        AudienceNetworkAds.initialize(this);

        nightMode = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("NIGHT_MODE", false);
    }
}
