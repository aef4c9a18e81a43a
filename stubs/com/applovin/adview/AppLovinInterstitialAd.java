// Stand-in for the AppLovin SDK, for building and testing here only.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static int shown;
    private final AppLovinSdk sdk;

    private AppLovinInterstitialAd(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * The context is ignored in this stub, unlike AppLovin, whose dialog is built on it.
     */
    public static AppLovinInterstitialAd create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAd(sdk);
    }

    public void show() {
        AppLovinAdService adService = sdk.getAdService();
        synchronized (adService) {
            if (adService.preloaded > 0) {
                adService.preloaded--;
                shown++;
            }
        }
    }
}
