/*
 * Runs the ad plugins declared in plugin.xml through Cordova's PluginManager on a Robolectric
 * activity, with stubbed ad SDKs that count shows in static fields. setUp builds a web view that
 * files each plugin result in replies under its callback id and wakes any waiters. exec sends an
 * action with empty arguments, then blocks on replies until that id appears. The tests compare the
 * rendered replies and the stub counters.
 */
package com.br;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Xml;

import com.adcolony.sdk.AdColonyInterstitial;
import com.appodeal.ads.Appodeal;
import com.applovin.adview.AppLovinInterstitialAd;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    /**
     * Filled from whichever thread a plugin answers on and waited on by exec, so its puts, waits
     * and lookups happen under synchronized (replies).
     */
    private final Map<String, PluginResult> replies = new HashMap<>();
    private PluginManager pluginManager;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XmlPullParser xml = Xml.newPullParser();
        xml.setInput(new FileReader("plugin.xml"));
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(xml);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(null) {
            @Override
            public void sendPluginResult(PluginResult result, String callbackId) {
                synchronized (replies) {
                    replies.put(callbackId, result);
                    replies.notifyAll();
                }
            }
        };
        pluginManager = new PluginManager(webView, new CordovaInterfaceImpl(activity), parser.getPluginEntries());
    }

    private String exec(String service, String action) throws InterruptedException {
        // The reply count keeps repeated calls distinct: in midaDexShowsOnlyOnceLoaded the two
        // showDeal calls get MidaDexPluginshowDeal0 and MidaDexPluginshowDeal2.
        String callbackId = service + action + replies.size();
        pluginManager.exec(service, action, callbackId, "[]");
        synchronized (replies) {
            // Waits at most 50 × 100 ms. wait releases the lock so the answer can be stored; if no
            // answer comes, the lookup below yields null and getStatus throws.
            for (int i = 0; i < 50 && !replies.containsKey(callbackId); i++) {
                replies.wait(100);
            }
            PluginResult reply = replies.get(callbackId);
            // getStatus gives the ordinal, so values() maps it back to the name, e.g. OK: Hello
            // World.
            return PluginResult.Status.values()[reply.getStatus()] + ": " + reply.getStrMessage();
        }
    }

    @Test
    public void unknownActionIsInvalidOnBothPlugins() throws Exception {
        assertEquals("INVALID_ACTION: Invalid action", exec("MidaDexPlugin", "showAd"));
        assertEquals("INVALID_ACTION: Invalid action", exec("ZenPlugin", "loadDealAdColony"));
    }

    @Test
    public void midaDexShowsOnlyOnceLoaded() throws Exception {
        assertEquals("OK: Hello World", exec("MidaDexPlugin", "showDeal"));
        assertEquals(0, Appodeal.shown);
        assertEquals("OK: Hello World", exec("MidaDexPlugin", "loadDeal"));
        assertEquals("OK: Hello World", exec("MidaDexPlugin", "showDeal"));
        assertEquals(1, Appodeal.shown);
    }

    @Test
    public void zenShowsTheAppLovinAdItLoaded() throws Exception {
        assertEquals("OK: LOAD DEAL OK", exec("ZenPlugin", "loadDeal"));
        assertEquals("OK: SHOW DEAL OK", exec("ZenPlugin", "showDeal"));
        assertEquals(1, AppLovinInterstitialAd.shown);
    }

    @Test
    public void zenShowsAdColonyOnlyOnceConfigured() throws Exception {
        // Showing before loadDealColony still answers OK, but no show is counted.
        assertEquals("OK: SHOW DEAL COLONY OK", exec("ZenPlugin", "showDealColony"));
        assertEquals(0, AdColonyInterstitial.shown);
        assertEquals("OK: LOAD DEAL COLONY OK", exec("ZenPlugin", "loadDealColony"));
        assertEquals("OK: SHOW DEAL COLONY OK", exec("ZenPlugin", "showDealColony"));
        assertEquals(1, AdColonyInterstitial.shown);
    }
}
