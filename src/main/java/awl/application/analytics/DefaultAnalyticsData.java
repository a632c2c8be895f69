/*
 * Snapshots app, screen and user properties into a Bundle once, at construction, for analytics
 * payloads. Keys are composed with the caller's separator; toBundle rewrites any remaining dots
 * into that separator, and toMap lowercases every value. Nothing is refreshed later, so the date,
 * auth status and languages stay as they were when the object was made.
 */
package awl.application.analytics;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;

import awl.application.AwlApplication;
import awl.application.v4.session.AuthManager;
import awl.core.LanguageManager;
import awl.core.application.BrandConfiguration;

import bond.core.auth.VideoEntitlementsManager;
import bond.core.jwt.JwtPayload;
import bond.precious.model.SimpleProfile;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * DefaultAnalyticsData is a Bundle wrapper that provides the app properties (eg. appVersion, authStatus, platform etc...) required for app analytics.
 */

public class DefaultAnalyticsData {
    /**
     * Protected so subclasses can add entries. toBundle reads values with getString, so only
     * String entries come through it with their value.
     */
    protected final Bundle data = new Bundle();
    private final String separator;

    @Inject
    BrandConfiguration brandConfiguration;

    @Inject
    LanguageManager languageManager;

    public DefaultAnalyticsData(Display display, String separator, AuthManager authManager, VideoEntitlementsManager entitlementsManager) {
        this.separator = separator;
        DisplayMetrics metrics = new DisplayMetrics();
        // Must run before brandConfiguration and languageManager are read below, because both are
        // field-injected.
        AwlApplication.sharedComponent.injectDefaultAnalyticsData(this);
        SimpleProfile currentProfile = authManager.getCurrentProfile();
        display.getRealMetrics(metrics);
        // Keys follow a group, separator, name pattern; with separator "_" this one is
        // "app_currentDate", holding the current day as yyyy-MM-dd.
        data.putString("app" + separator + "currentDate", DateFormat.format("yyyy-MM-dd", new Date()).toString());
        data.putString("app" + separator + "name", brandConfiguration.getProductScreenTag());
        data.putString("app" + separator + "platform", "android");
        // Records the numeric version code, whereas AnalyticsData keeps the version name.
        data.putString("app" + separator + "version", String.valueOf(AwlApplication.VERSION_CODE));
        // getRealMetrics reports the full display size without subtracting system decorations,
        // which gives a value such as "1080x2340".
        data.putString("screen" + separator + "resolution", metrics.widthPixels + "x" + metrics.heightPixels);
        data.putString("user" + separator + "authStatus", authManager.isAuthorized() ? "logged in" : "anonymous");
        // Stored under the dotted key "screen.contentType"; toBundle turns it into the separator
        // form.
        data.putString(AnalyticsBundleExtra.SCREEN_CONTENT_TYPE, "app screen");

        // Added only when a JWT payload with a subscriptions array exists. The lookup runs twice,
        // once to test and once to store.
        if (getSubscriptionType(entitlementsManager) != null) {
            data.putString("user" + separator + "subscriptionType", getSubscriptionType(entitlementsManager));
        }

        if (currentProfile != null) {
            // The user id joins the account id and the profile id with a pipe, for example
            // "A1|P2". Without a current profile, none of these four user entries is written.
            data.putString("user" + separator + "id", authManager.getAccountId() + "|" + currentProfile.getId());
            data.putString("user" + separator + "profileType", currentProfile.getMaturity().name().toLowerCase(Locale.getDefault()));
            data.putString("user" + separator + "profileLanguage", getAbsoluteLangauge(languageManager.getDisplayLanguage().getValue()));
            data.putString("user" + separator + "playbackLanguage", getAbsoluteLangauge(languageManager.getPlaybackLanguage().getValue()));
        }
    }

    /**
     * Uses the same mapping as Builder.addPlaybackLanguage: "en" and "fr" become words, and null
     * or anything else becomes "ask me everytime".
     */
    private String getAbsoluteLangauge(String langauge) {
        String ret = "ask me everytime";
        if (langauge != null) {
            switch (langauge) {
                case "en":
                    ret = "english";
                    break;
                case "fr":
                    ret = "french";
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * Method that transforms the Map of Bundle items into a Bundle
     *
     * @return the translated mapped Bundle
     */
    public Bundle toBundle() {
        Bundle translatedBundle = new Bundle();
        for (String key : this.data.keySet()) {
            // Example with separator "_": "screen.contentType" becomes "screen_contentType", and
            // keys already built with the separator pass through unchanged. Every dot is replaced,
            // not just the first.
            String translatedKey = key.replace(".", separator);
            String nativeValue = this.data.getString(key);
            translatedBundle.putString(translatedKey, nativeValue);
        }
        return translatedBundle;
    }

    /**
     * Method that transforms a Bundle into a Map
     *
     * @return the native Map of String items
     */
    public Map<String, Object> toMap() {
        Map<String, Object> translatedMap = new HashMap<>();
        for (String key : this.data.keySet()) {
            // Keys stay as stored, so the dotted content-type key keeps its dot here.
            // String.valueOf turns a null value into "null" before lowercasing.
            String nativeValue = String.valueOf(this.data.get(key)).toLowerCase(Locale.getDefault());
            translatedMap.put(key, nativeValue);
        }
        return translatedMap;
    }

    private String getSubscriptionType(VideoEntitlementsManager entitlementsManager) {
        JwtPayload jwt = entitlementsManager.getJwtPayload();
        if (jwt == null) {
            return null;
        }
        String[] products = jwt.getSubscriptions();

        // Example: subscriptions {"basic", "premium"} join to "basic,premium".
        return (products != null) ? TextUtils.join(",", products) : null;
    }
}
