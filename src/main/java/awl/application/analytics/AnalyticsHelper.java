/*
 * Builds and posts analytics events. A caller fills in an event name and Bundle through Builder
 * and calls build(). That constructs an AnalyticsHelper, injects its LanguageManager and
 * BrandConfiguration, and refreshes the shared brand tag. The caller then calls pushEvent, which
 * stamps the current languages and hands an AnalyticsEvent to the AnalyticsManagerProvider
 * instance. Two static utilities work without an instance: getScreenTag joins screen tag parts
 * under the brand prefix, and getLoginBundleExtra assembles the authentication payload.
 */
package awl.application.analytics;

import android.os.Bundle;

import awl.application.AwlApplication;
import awl.core.LanguageManager;
import awl.core.application.BrandConfiguration;

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent;
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManagerProvider;

import java.util.Locale;

import javax.inject.Inject;

public class AnalyticsHelper {
    /**
     * Kept after build so the push methods can read its name and Bundle. Each push reuses, and
     * pushEvent rewrites, that same Bundle.
     */
    private Builder builder;

    /**
     * Static, and overwritten by every construction. Until an AnalyticsHelper is built,
     * getScreenTag leaves the brand out.
     */
    private static String brandScreenTag;

    @Inject
    LanguageManager languageManager;

    @Inject
    BrandConfiguration brandConfiguration;

    AnalyticsHelper(Builder builder) {
        this.builder = builder;
        // Injection must come first, because the next line reads brandConfiguration, which is null
        // until injected.
        AwlApplication.sharedComponent.injectAnalyticsHelper(this);
        brandScreenTag = brandConfiguration.getProductScreenTag();
    }

    /**
     * Example with brand tag "tv": getScreenTag("Home", "tv:Show") starts with "tv:" and appends
     * "Home:". It strips "tv:" from the second part and appends "Show:", then drops the last colon
     * and lowercases, giving "tv:home:show". A null array returns null, and a null element is
     * appended as "null".
     */
    public static String getScreenTag(String... scntags) {
        if (scntags == null) {
            return null;
        }

        StringBuilder tagBuilder = new StringBuilder();
        if (brandScreenTag != null) {
            tagBuilder.append(brandScreenTag).append(":");
        }
        for (String tag : scntags) {
            if (tag != null && brandScreenTag != null && tag.startsWith(brandScreenTag)) {
                // The prefix test is case sensitive and runs before lowercasing. It drops the
                // brand tag plus one following character, and Math.min keeps the cut in range when
                // a part equals the brand tag exactly, leaving an empty part.
                tag = tag.substring(Math.min(brandScreenTag.length() + 1, tag.length()));
            }
            tagBuilder.append(tag);
            tagBuilder.append(":");
        }
        // Only one trailing colon is removed, and lowercasing uses the device locale.
        return tagBuilder.toString().replaceAll(":$", "").toLowerCase(Locale.getDefault());
    }


    public static class Builder {
        private String eventName;
        private Bundle bundle;

        public Builder(String eventName) {
            this.eventName = eventName;
            this.bundle = new Bundle();
        }

        /**
         * Keeps the caller's Bundle object itself, so every add call below also writes into it.
         */
        public Builder(String eventName, Bundle bundle) {
            this.eventName = eventName;
            this.bundle = bundle;
        }

        public Builder addScreenName(String screenName) {
            bundle.putString(AnalyticsBundleExtra.SCREEN_NAME, screenName);
            return this;
        }

        public Builder addScreenType(String screenType) {
            bundle.putString(AnalyticsBundleExtra.SCREEN_TYPE, screenType);
            return this;
        }

        public Builder addUserAuthLocation(String authLocation) {
            bundle.putString(AnalyticsBundleExtra.USER_AUTH_LOCATION, authLocation);
            return this;
        }

        public Builder addSearch(String value) {
            // Uses the Event.SEARCH_RESULTS name as the key rather than an AnalyticsBundleExtra
            // key.
            bundle.putString(Event.SEARCH_RESULTS, value);
            return this;
        }

        public Builder addSearchItem(String searchTerm) {
            bundle.putString(AnalyticsBundleExtra.SEARCH_TERM, searchTerm);
            return this;
        }

        public Builder addShowName(String showName) {
            bundle.putString(AnalyticsBundleExtra.SHOW_NAME, showName);
            return this;
        }

        public Builder addShowSeason(String season) {
            bundle.putString(AnalyticsBundleExtra.SHOW_SEASONS, season);
            return this;
        }

        public Builder addShowEpisode(String episode) {
            bundle.putString(AnalyticsBundleExtra.SHOW_EPISODE, episode);
            return this;
        }

        public Builder addAuthStart(String value) {
            bundle.putString(AnalyticsBundleExtra.AUTH_START, value);
            return this;
        }

        public Builder addUserAuthMethod(String authRequired) {
            bundle.putString(AnalyticsBundleExtra.USER_AUTH_METHOD, authRequired);
            return this;
        }

        public Builder addScreenContentType(String contentType) {
            bundle.putString(AnalyticsBundleExtra.SCREEN_CONTENT_TYPE, contentType);
            return this;
        }

        public Builder addLoginExtra(String loginReason) {
            // This is the same literal key that getLoginBundleExtra writes.
            bundle.putString("EXTRA_LOGIN_REASON", loginReason);
            return this;
        }

        public Builder addMediaID(String mediaID) {
            bundle.putString(AnalyticsBundleExtra.MEDIA_ID, mediaID);
            return this;
        }

        public Builder addDownloadAttempted() {
            bundle.putString(AnalyticsBundleExtra.DOWNLOAD_ATTEMPT, "1");
            return this;
        }

        public Builder addDownloadCompleted() {
            bundle.putString(AnalyticsBundleExtra.DOWNLOAD_COMPLETE, "1");
            return this;
        }

        public Builder addProfileLanguage(String iso3Language) {
            // Anything but "en" is recorded as "french", and a null argument throws from equals.
            bundle.putString(AnalyticsBundleExtra.USER_PROFILE_LANGUAGE, iso3Language.equals("en") ? "english" : "french");

            return this;
        }

        /**
         * Maps "en" to "english" and "fr" to "french"; null or any other value gives "ask me
         * everytime".
         */
        public Builder addPlaybackLanguage(String iso3Language) {
            String language;
            if (iso3Language != null) {
                switch (iso3Language) {
                    case "en":
                        language = "english";
                        break;
                    case "fr":
                        language = "french";
                        break;
                    default:
                        language = "ask me everytime";
                    break;
                }
            } else {
                language = "ask me everytime";
            }
            bundle.putString(AnalyticsBundleExtra.USER_PLAYBACK_LANGUAGE, language);

            return this;
        }

        public AnalyticsHelper build() {
            return new AnalyticsHelper(this);
        }
    }

    public void pushEvent() {
        // Both language entries are stamped at push time from LanguageManager and overwrite any
        // earlier values under the same keys. addProfileLanguage needs the display language value
        // to be non-null.
        builder.addPlaybackLanguage(languageManager.getPlaybackLanguage().getValue());
        builder.addProfileLanguage(languageManager.getDisplayLanguage().getValue());
        AnalyticsEvent event = new AnalyticsEvent(builder.eventName, builder.bundle);
        AnalyticsManagerProvider.getInstance().pushEvent(event);
    }

    /**
     * Posts the Bundle as built, without stamping languages, so language keys are present only if
     * the caller set them.
     */
    public void pushEventForLanguageChange(){
        AnalyticsEvent event = new AnalyticsEvent(builder.eventName, builder.bundle);
        AnalyticsManagerProvider.getInstance().pushEvent(event);
    }

    /**
     * Example: isAuthLocationBdu false sets both the auth method and the auth BDU to "site
     * membership" and discards the authBdu argument; true sets the method to "choose provider" and
     * keeps authBdu. For AUTH_ERROR with errorCode "401" it adds the flag "1" and the type "error:
     * 401". AUTH_SUCCESS adds its own flag, other names add neither, and a null event throws in
     * the switch.
     */
    public static Bundle getLoginBundleExtra(String event, boolean isAuthLocationBdu, String method, String location, String authBdu, String errorCode, String loginReason) {
        Bundle analyticsData = new Bundle();
        String authMethod = AnalyticsScreenTag.LOGIN_DTC;
        if (isAuthLocationBdu) {
            authMethod = AnalyticsScreenTag.LOGIN_BDU;
        } else {
            authBdu = AnalyticsScreenTag.LOGIN_DTC;
        }
        analyticsData.putString(AnalyticsBundleExtra.USER_AUTH_METHOD, authMethod);
        analyticsData.putString(AnalyticsBundleExtra.USER_AUTH_BDU, authBdu);

        switch (event) {
            case Event.AUTH_ERROR:
                analyticsData.putString(AnalyticsBundleExtra.AUTH_ERROR, "1");
                analyticsData.putString(AnalyticsBundleExtra.AUTH_ERROR_TYPE, "error: " + errorCode);
                break;
            case Event.AUTH_SUCCESS:
                analyticsData.putString(AnalyticsBundleExtra.AUTH_SUCCESS, "1");
                break;
            default:
                break;
        }

        // The method argument becomes the screen name, and location becomes the screen type.
        analyticsData.putString(AnalyticsBundleExtra.SCREEN_NAME, method);
        analyticsData.putString(AnalyticsBundleExtra.SCREEN_TYPE, location);
        if (loginReason != null) {
            analyticsData.putString("EXTRA_LOGIN_REASON", loginReason);
        }

        return analyticsData;
    }
}
