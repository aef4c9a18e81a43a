// Stand-in for the AppLovin SDK, for building and testing here only.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int code);
}
