// Stand-in for the AdColony SDK, for building and testing here only.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdColony {
    private static final Set<String> zones = new CopyOnWriteArraySet<>();

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        zones.addAll(Arrays.asList(zoneIds));
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        if (!zones.contains(zoneId)) {
            return false;
        }
        // Calls the listener at once, unlike AdColony, which fills requests asynchronously.
        listener.onRequestFilled(new AdColonyInterstitial());
        return true;
    }
}
