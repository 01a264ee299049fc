/*
 * Keeps the running Application in a static field so code without a Context can reach it;
 * getInstance returns null until the system has called onCreate.
 */
package com.gardavex;

import android.app.Application;

/**
 * The app's Application: the running instance, and the loading view's mode (nothing sets it).
 */
public class MainApplication extends Application {

    private static MainApplication instance;

    private int loadingViewMode;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public int getLoadingViewMode() {
        return loadingViewMode;
    }
}
