package com.blankj.utilcode.util;

import android.app.Application;

/**
 * Stand-in for the utility library's context holder: the application sets itself here at start,
 * and the stand-ins beside this file read it.
 */
public final class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
