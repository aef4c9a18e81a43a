// Stand-in for the AppLovin SDK, for building and testing here only.
package com.applovin.sdk;

public class AppLovinAdService {
    public int preloaded;

    public synchronized void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        preloaded++;
        listener.adReceived(new AppLovinAd() {
        });
    }
}
