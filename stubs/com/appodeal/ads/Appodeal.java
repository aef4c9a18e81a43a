// Stand-in for the Appodeal SDK, for building and testing here only.
package com.appodeal.ads;

import android.app.Activity;

import com.appodeal.ads.utils.Log;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static int shown;
    private static int loaded;

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        // Marks the types loaded at once, unlike Appodeal, which loads ads asynchronously after
        // initialize.
        loaded |= adTypes;
    }

    public static void setTesting(boolean testing) {
    }

    public static void setLogLevel(Log.LogLevel level) {
    }

    public static boolean isLoaded(int adTypes) {
        return (loaded & adTypes) == adTypes;
    }

    public static void show(Activity activity, int adTypes) {
        shown++;
    }
}
