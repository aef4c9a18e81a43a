/*
 * Exposes two Cordova actions to JavaScript for Appodeal interstitial ads: loadDeal initializes
 * the SDK on a Cordova pool thread, and showDeal displays an interstitial only if one has finished
 * loading. loadDeal has to run first, or showDeal finds nothing loaded. Each action answers the
 * callback once, with a fixed success message or the exception's message.
 */
package com.br.midadex.plugins;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.utils.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class MidaDexPlugin extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args,final CallbackContext callbackContext) {

        // loadDeal is queued on the pool, so execute returns true at once and the callback fires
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
        // Returning false tells Cordova the action name is not handled here.
        return false;
    }


    public void showDeal(JSONArray args,CallbackContext callbackContext) {
        try {

            // When no interstitial is ready, nothing is shown but success is still reported.
            if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
                Appodeal.show(cordova.getActivity(), Appodeal.INTERSTITIAL);
            }

            callbackContext.success("Hello World");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }


    public void loadDeal(JSONArray args,CallbackContext callbackContext) {
        try {

            Appodeal.disableLocationPermissionCheck();
            String appKey = "APPODEAL_APP_KEY_PLACEHOLDER";
            // The ad type must stay equal to the value used in showDeal.
            Appodeal.initialize(cordova.getActivity(), appKey,  Appodeal.INTERSTITIAL, true);

            Appodeal.setTesting(false);
            Appodeal.setLogLevel(Log.LogLevel.none);

            // Success is sent when initialize returns, not when an ad has loaded.
            callbackContext.success("Hello World");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }

}
