/*
 * Stand-in for the MyTracker analytics SDK, which no registry serves: the members the app calls.
 * It sends nothing.
 */
package com.my.tracker;

import android.app.Application;

public final class MyTracker {

    private static final MyTrackerParams PARAMS = new MyTrackerParams();
    private static final MyTrackerConfig CONFIG = new MyTrackerConfig();

    private MyTracker() {
    }

    public static MyTrackerParams getTrackerParams() {
        return PARAMS;
    }

    public static MyTrackerConfig getTrackerConfig() {
        return CONFIG;
    }

    public static void initTracker(String key, Application application) {
    }

    public static void trackEvent(String name) {
    }

    public static final class MyTrackerParams {
    }

    public static final class MyTrackerConfig {
    }
}
