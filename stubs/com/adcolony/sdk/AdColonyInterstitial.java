// Stand-in for the AdColony SDK, for building and testing here only.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public static int shown;

    public boolean show() {
        shown++;
        return true;
    }
}
