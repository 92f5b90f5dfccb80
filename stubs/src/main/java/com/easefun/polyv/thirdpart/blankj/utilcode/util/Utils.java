/*
 * Stand-in for Utils of the utility library bundled in the Polyv cloud-class SDK (not served by any
 * registry): holds the application that SPUtils reads its preferences through.
 */
package com.easefun.polyv.thirdpart.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        if (app == null) {
            throw new IllegalStateException("Utils.init(application) has not been called");
        }
        return app;
    }
}
