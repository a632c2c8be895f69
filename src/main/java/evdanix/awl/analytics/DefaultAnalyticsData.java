/*
 * Gathers the common app, screen and user attributes for analytics events into a protected Bundle
 * that is filled once by the constructor. Subclasses may add to data afterward, and toBundle or
 * toMap then copy it out in the form a given analytics SDK needs. The separator given at
 * construction builds the keys and, in toBundle, replaces the dots in keys.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;

import bond.SimpleProfile;

import dagger.hilt.android.EntryPointAccessors;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DefaultAnalyticsData {

    /**
     * Read from the application component with EntryPointAccessors, because instances are created
     * with new rather than injected.
     */
    interface DefaultAnalyticsDataEntryPoint {
        int getVersionCode();
        LanguageManager languageManager();
        BrandConfiguration brandConfiguration();


    }

    protected final Bundle data = new Bundle();
    private final String separator;

    public DefaultAnalyticsData(Display display, String separator, AuthManager authManager, Context context) {
        this.separator = separator;
        // With no context, data stays empty and toBundle and toMap return empty results; the entry
        // point lookup below cannot run without it.
        if (context == null) return;

        DefaultAnalyticsDataEntryPoint entryPoint = EntryPointAccessors.fromApplication(context, DefaultAnalyticsDataEntryPoint.class);
        LanguageManager languageManager = entryPoint.languageManager();
        BrandConfiguration brandConfiguration = entryPoint.brandConfiguration();

        final DisplayMetrics metrics = new DisplayMetrics();

        SimpleProfile profile = authManager.getCurrentProfile();
        // getRealMetrics gives the full physical display size, so the resolution below reads like
        // 1080x1920 rather than the area left after system bars.
        display.getRealMetrics(metrics);

        data.putString("app" + separator + "currentDate", DateFormat.format("yyyy-MM-dd", new Date()).toString());
        data.putString("app" + separator + "name", brandConfiguration.getProductScreenTag());
        data.putString("app" + separator + "platform", "android");
        data.putString("app" + separator + "version", String.valueOf(entryPoint.getVersionCode()));

        data.putString("screen" + separator + "resolution", metrics.widthPixels + "x" + metrics.heightPixels);

        data.putString("user" + separator + "authStatus",
                authManager.isAuthorized() ? "logged in" : "anonymous");

        data.putString("screen.contentType","app screen");

        // Added only when getSubscriptions returns non-null; an array of basic and sports is
        // stored as basic,sports.
        if (getSubscriptionType(authManager) != null) {
            data.putString("user" + separator + "subscriptionType", getSubscriptionType(authManager));
        }
        // With no current profile, the id, profile type and both language keys are left out. The
        // id joins the account and profile ids with a pipe, so account 42 and profile 7 give 42|7.
        if (profile != null) {
            data.putString("user" + separator + "id", authManager.getAccountId() + "|" + profile.getId());
            data.putString("user" + separator + "profileType", profile.getMaturity().name().toLowerCase(Locale.getDefault()));
            data.putString("user" + separator + "profileLanguage", getAbsoluteLanguage(languageManager.getDisplayLanguage().getValue()));
            data.putString("user" + separator + "playbackLanguage", getAbsoluteLanguage(languageManager.getPlaybackLanguage().getValue()));
        }

        // This key is written with a literal dot, unlike the keys above, so only toBundle turns it
        // into the separator form.
        if (authManager.getDtcPartners() != null && data.getString("user.subscriptionpartners") == null) {
            data.putString("user.subscriptionpartners", authManager.getDtcPartners());
        }
    }

    /**
     * Maps fr to french and en to english; null and any other code give the fallback text ask me
     * everytime.
     */
    private String getAbsoluteLanguage(String language) {
        String absoluteLanguage = "ask me everytime";
        if (language != null) {
            switch (language) {
                case "fr":
                    absoluteLanguage = "French".toLowerCase();
                    break;
                case "en":
                    absoluteLanguage = "English".toLowerCase();
                    break;
            }
        }
        return absoluteLanguage;

    }

    /**
     * Copies data with every dot in a key replaced by the separator, so with separator _ the key
     * screen.contentType becomes screen_contentType. Values are read with getString, so an entry
     * that is not a String comes back null.
     */
    public Bundle toBundle() {
        final Bundle dataObj = new Bundle();
        for (String key : data.keySet()) {
            dataObj.putString(key.replace(".", separator), data.getString(key));
        }
        return dataObj;
    }

    /**
     * Keeps keys as they are but lowercases every value in the default locale; String.valueOf
     * turns a null value into the text null.
     */
    public Map<String, Object> toMap() {
        final Map<String, Object> dataObj = new HashMap<>();
        for (String key : data.keySet()) {
            dataObj.put(key, String.valueOf(data.get(key)).toLowerCase(Locale.getDefault()));
        }
        return dataObj;
    }

    private String getSubscriptionType(AuthManager authManager) {
        String subscriptionType = null;
        String[] subscriptions = authManager.getSubscriptions();

        if (subscriptions != null) {
            subscriptionType = TextUtils.join(",", subscriptions);
        }
        return subscriptionType;
    }

}
