/*
 * Bridges four Cordova actions to two ad SDKs: loadDeal and showDeal use AppLovin interstitials,
 * and loadDealColony and showDealColony use AdColony. The load actions run on the Cordova thread
 * pool, while the show actions run on the calling thread. For AdColony, loadDealColony must
 * configure the SDK before showDealColony can request and show an ad. Each action answers the
 * JavaScript callback once, with a fixed success message or the exception's message.
 */
package com.br.velsavan.plugins;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class ZenPlugin extends CordovaPlugin {

    private AppLovinAd loadedAd;

    @Override
    public boolean execute(String action, JSONArray args,final CallbackContext callbackContext) {

        // Load actions are queued on the pool and return true at once, and their callback fires
        // later from the worker thread.
        if (action.equals("loadDeal")) {

            //load deals async
            cordova.getThreadPool().execute(new Runnable() {
                public void run() {
                    loadDeal(args,callbackContext);
                }
            });
            return true;
        }
        if (action.equals("showDeal")) {
            showDeal(args,callbackContext);
            return true;
        }

        if (action.equals("loadDealColony")) {

            //load deals async
            cordova.getThreadPool().execute(new Runnable() {
                public void run() {
                    loadDealColony(args,callbackContext);
                }
            });
            return true;
        }
        if (action.equals("showDealColony")) {
            showDealColony(args,callbackContext);
            return true;
        }

        // Any other action name returns false, which Cordova treats as not handled.
        return false;
    }


    public void showDeal(JSONArray args,CallbackContext callbackContext) {
        try {

            final AppLovinSdk sdk = AppLovinSdk.getInstance(cordova.getActivity());
            // A new interstitial view is built on each call from the per-activity SDK instance,
            // and show is called without checking whether the request made in loadDeal has
            // completed.
            final AppLovinInterstitialAd interstitialAd = AppLovinInterstitialAd.create(sdk, cordova.getActivity());

            interstitialAd.show();

            callbackContext.success("SHOW DEAL OK");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }


    public void loadDeal(JSONArray args,CallbackContext callbackContext) {
        try {

            final AppLovinSdk sdk = AppLovinSdk.getInstance(cordova.getActivity());
            // loadNextAd returns before any ad arrives, and the listener ignores both outcomes, so
            // the success message below only means the request was issued.
            sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {

                }

                @Override
                public void failedToReceiveAd(int code) {

                }
            });

            callbackContext.success("LOAD DEAL OK");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }

    public void showDealColony(JSONArray args,CallbackContext callbackContext) {
        try {

            // The request is asynchronous, and the ad is shown from onRequestFilled only once it
            // is filled. The success below is sent right after the request, so it does not confirm
            // that an ad was displayed.
            AdColony.requestInterstitial("ADCOLONY_ZONE_ID_PLACEHOLDER", new AdColonyInterstitialListener()
            {
                @Override
                public void onRequestFilled(AdColonyInterstitial ad)
                {
                    ad.show();
                }
            });

            callbackContext.success("SHOW DEAL COLONY OK");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }


    public void loadDealColony(JSONArray args,CallbackContext callbackContext) {
        try {

            // configure must run before requestInterstitial in showDealColony, and the zone id
            // given here is the same one requested there.
            AdColony.configure(cordova.getActivity(), "ADCOLONY_APP_ID_PLACEHOLDER", "ADCOLONY_ZONE_ID_PLACEHOLDER");

            callbackContext.success("LOAD DEAL COLONY OK");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }

}
