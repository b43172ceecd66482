package com.pelvivel.lw;

import android.app.Application;

/**
 * The app's Application; getInstance() returns the running one once Android has created it.
 */
public class LwVideoApp extends Application {

    private static LwVideoApp instance;

    public static LwVideoApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
