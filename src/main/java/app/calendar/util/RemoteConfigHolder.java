/*
 * Holds one lazily created Remote Config instance in a static field and fills its defaults from an
 * XML resource. The first initRemoteConfig call applies settings, loads defaults and may zero the
 * fetch cache expiry. Later calls return the same instance whatever resource id they pass. The XML
 * is read as entry elements with key and value children, which are gathered into a string map and
 * handed over as defaults.
 */
package app.calendar.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteConfigHolder {
    public static FirebaseRemoteConfig remoteConfig;
    /**
     * Passed to fetch as the maximum age in seconds of cached values; a zero value makes fetches
     * skip the cache.
     */
    public static long cacheExpirationSeconds = 1200L; // Cache for 20 minutes

    public RemoteConfigHolder() {
    }

    /**
     * Has no methods. ConfigValueListener casts it to UpdateChecker.VersionCheckCallback, so that
     * is the type it must be given.
     */
    public interface RemoteConfigCallback {
    }

    public static FirebaseRemoteConfig initRemoteConfig(int resId) {
        // Only the first call builds the instance. After that resId is ignored, so every caller
        // gets the defaults of the first resource.
        if(remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();

            remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(false)
                    .setFetchTimeoutInSeconds(60L)
                    .build());

            parseXmlToRemoteConfig(remoteConfig, resId);

            // When developer mode is reported on, the expiry drops to zero so each fetch goes past
            // cached values.
            if(remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
                cacheExpirationSeconds = 0;
            }
        }
        return remoteConfig;
    }

    /**
     * Reads entries shaped as entry, key, value. For example, an entry with key
     * latest_version_number and value 42 becomes that pair in the map. A parse or read error stops
     * the loop, but entries completed before it are still set as defaults. A null Resources sets
     * an empty map.
     */
    private static void parseXmlToRemoteConfig(FirebaseRemoteConfig remoteConfig, int resId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        HashMap<String, String> hashMapDefaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources != null) {
                XmlResourceParser parser = resources.getXml(resId);
                int eventType = parser.getEventType();

                // name tracks the element whose text is being read; heldKey and heldValue hold the
                // current entry's parts until its closing tag.
                String name = null;
                String heldKey = null;
                String heldValue = null;

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            // get the tag name
                            name = parser.getName();
                            break;
                        case XmlPullParser.TEXT:
                            // Text outside a key or value element, such as whitespace between
                            // tags, is ignored.
                            if (name != null) {
                                switch (name) {
                                    case "key":
                                        heldKey = parser.getText();
                                        break;
                                    case "value":
                                        heldValue = parser.getText();
                                        break;
                                    default:
                                        break;
                                }
                            }

                            break;
                        case XmlPullParser.END_TAG:
                            name = parser.getName();
                            if (name.equals("entry")) {
                                // Add the finished entry to the defaults map.
                                if (heldKey != null && heldValue != null) {
                                    // A later entry with the same key replaces the earlier value.
                                    hashMapDefaults.put(heldKey, heldValue);
                                }
                                // Clearing both parts stops a key or value of one entry pairing
                                // with the other part of the next entry.
                                heldKey = null;
                                heldValue = null;
                            }
                            // Resetting name means text after any closing tag is not taken as a
                            // key or value.
                            name = null;
                            break;
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
        }

        // The string map is copied into an Object-valued map because setDefaultsAsync takes that
        // type. The values stay strings.
        remoteConfig.setDefaultsAsync(new HashMap<String, Object>(hashMapDefaults));
    }
}
