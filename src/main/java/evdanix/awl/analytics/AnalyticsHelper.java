/*
 * Builds analytics event payloads as Android Bundles and sends them through the shared analytics
 * manager. A caller creates a Builder with an event name and a context, chains add calls that each
 * put one key into the Builder's Bundle, then calls build. The helper's constructor resolves the
 * language manager and brand configuration through a Hilt entry point and caches the brand screen
 * tag in a static field that getScreenTag reads. pushEvent adds the current playback and profile
 * language to the same Bundle and sends it, while pushEventForLanguageChange sends it without
 * those keys. The static helpers build screen tags and login or logout bundles without needing an
 * instance.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.os.Bundle;

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent;
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManagerProvider;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;
import evdanix.shared.library.constants.InteractionType;
import evdanix.shared.library.constants.MParticleShelfContentCategory;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class AnalyticsHelper {

    /**
     * Hilt entry point in the singleton component, so the helper can fetch these app-wide objects
     * without being injected itself; the constructor resolves it from the application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface AnalyticsHelperEntryPoint {
        LanguageManager languageManager();

        BrandConfiguration brandConfiguration();
    }

    /**
     * Stays null if the Builder's context was already collected at build time; pushEvent reads it,
     * so the context must still be reachable when build is called.
     */
    LanguageManager languageManager;
    BrandConfiguration brandConfiguration;

    /**
     * The helper reads the Builder's Bundle directly, so add calls made on the Builder after build
     * still reach the pushed event.
     */
    private Builder builder;

    /**
     * Static, so it is shared by all instances. It stays null until an AnalyticsHelper is
     * constructed while its context is still reachable; until then getScreenTag leaves it out.
     */
    private static String brandScreenTag;  // Cache product screen tag until the app restarts

    /**
     * Only Builder.build calls this. The context comes from a weak reference; if it has been
     * collected, the constructor returns early and leaves both dependencies and the static tag
     * unchanged.
     */
    AnalyticsHelper(Builder builder) {
        this.builder = builder;
        Context appContext = builder.appContext.get();
        if (appContext == null) {
            return;
        }

        AnalyticsHelperEntryPoint entryPoint =
                EntryPointAccessors.fromApplication(appContext, AnalyticsHelperEntryPoint.class);
        languageManager = entryPoint.languageManager();

        // Used by getScreenTag
        brandConfiguration = entryPoint.brandConfiguration();
        // Every successful construction overwrites the static cache, so the latest brand
        // configuration applies to all later getScreenTag calls.
        brandScreenTag = brandConfiguration.getProductScreenTag();
    }

    /**
     * Returns custom screen tag to be used for analytics tracking
     *
     * @param screenTag - Screen tag parts from which the custom tag is created
     * @return custom screen tag for analytics tracking
     */
    public static String getScreenTag(String... screenTag) {
        // Only a null array returns null. An empty array gives just the product tag, for example
        // "abc:" trimmed to "abc", or an empty string before the tag is known.
        if (screenTag == null) return null;
        // Example with product tag "abc": getScreenTag("Home", "Shows") gives "abc:home:shows". A
        // null part is appended as the text "null". Before the product tag is known it gives
        // "home:shows".
        StringBuilder customScreenTag = new StringBuilder();
        if (brandScreenTag != null) customScreenTag.append(brandScreenTag).append(":");

        // Strip the product screen tag from any part that already starts with it
        for (String tag : screenTag) {
            // Only a whole match or the tag followed by ":" counts, so with tag "abc" the part
            // "abcd" is kept as it is.
            if (tag != null && brandScreenTag != null
                    && (tag.equals(brandScreenTag) || tag.startsWith(brandScreenTag + ":"))) {
                // Drops the tag plus the ":" after it. With tag "abc", "abc:shows" becomes
                // "shows", so the tag is not repeated. A part equal to the tag becomes empty.
                tag = tag.substring(Math.min(brandScreenTag.length() + 1, tag.length()));
            }
            // An emptied part still adds a separator: parts "abc" and "Home" with tag "abc" give
            // "abc::home:", then "abc::home".
            customScreenTag.append(tag).append(":");
        }

        // The anchored pattern removes only one trailing colon. Lowercasing uses the device's
        // default locale, so the result can differ between locales for some letters.
        return customScreenTag.toString().replaceAll(":$", "").toLowerCase(Locale.getDefault());
    }



    /**
     * Builds the Bundle for login events. isSSO picks the auth method value, and authStatus is
     * used as the provider value only when isSSO is true.
     */
    public static Bundle getLoginBundleExtra(
            final String actioName,
            final boolean isSSO,
            final String screenName,
            final String screenType,
            final String authStatus,
            final String errorMsg,
            final String loginReason
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("user.authMethod",isSSO ? "choose provider" : "site membership");
        bundle.putString("user.authBDU",isSSO ? authStatus : "site membership");

        // A switch on a null String throws NullPointerException; any name other than these two
        // adds no event flag.
        switch (actioName) {
            case "authentication success": {
                bundle.putString("event.authSuccess", "1");
                break;
            }
            case "authentication error": {
                bundle.putString("event.authError", "1");
                // errorMsg is concatenated, so a null message gives "error: null".
                bundle.putString("error.type", "error: " + errorMsg);
                break;
            }
        }

        bundle.putString("screen.name", screenName);
        bundle.putString("screen.type", screenType);

        // The key is left out when loginReason is null instead of being stored as null.
        if( loginReason != null ) {
            bundle.putString("EXTRA_LOGIN_REASON", loginReason);
        }

        return bundle;
    }

    /**
     * Same auth method and provider values as getLoginBundleExtra, without screen, event or error
     * keys.
     */
    public static Bundle getLogOutBundleExtra(
            final boolean isSSO,
            final String authStatus
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("user.authMethod",isSSO ? "choose provider" : "site membership");
        bundle.putString("user.authBDU",isSSO ? authStatus : "site membership");
        return bundle;
    }

    /**
     * Pushes the track event with the current language settings.
     */

    public void pushEvent() {
        // The language keys are written into the shared Bundle just before sending, so they
        // reflect the settings at push time. A null playback value maps to "ask me everytime", but
        // addProfileLanguage calls equals on its argument, so a null display language throws.
        builder.addPlaybackLanguage(languageManager.getPlaybackLanguage().getValue());
        builder.addProfileLanguage(languageManager.getDisplayLanguage().getValue());

        AnalyticsEvent trackEvent = new AnalyticsEvent(builder.eventName, builder.bundle);
        AnalyticsManagerProvider.getInstance().pushEvent(trackEvent);
    }

    /**
     * Sends the Bundle as built, with no language lookup, so it does not use languageManager.
     */
    public void pushEventForLanguageChange() {
        AnalyticsEvent trackEvent = new AnalyticsEvent(builder.eventName, builder.bundle);
        AnalyticsManagerProvider.getInstance().pushEvent(trackEvent);
    }


    /**
     * Holds the context only weakly, so a kept Builder does not stop the context from being
     * collected.
     */
    public static class Builder {
        private final String eventName;
        private final Bundle bundle;
        private final WeakReference<Context> appContext;

        /**
         * Starts with an empty Bundle.
         */
        public Builder(String eventName, Context context) {
            this.eventName = eventName;
            this.bundle = new Bundle();
            this.appContext = new WeakReference<>(context);
        }

        /**
         * Uses the caller's Bundle itself, so the add calls write into that same object.
         */
        public Builder(String eventName, Bundle bundle, Context context) {
            this.eventName = eventName;
            this.bundle = bundle;
            this.appContext = new WeakReference<>(context);
        }

        public Builder addScreenName(String screenName) {
            bundle.putString("screen.name", screenName);
            return this;
        }

        public Builder addScreenType(String screenType) {
            bundle.putString("screen.type", screenType);
            return this;
        }

        public Builder addUserAuthLocation(String userAuthLocation) {
            bundle.putString("user.authLocation", userAuthLocation);
            return this;
        }

        /**
         * putBoolean takes a primitive, so a null Boolean throws on unboxing; the same holds for
         * addNumberSearchResults, addSearchResultsFound and addIsDefaultProfile.
         */
        public Builder addIsContentLocked(Boolean isContentLocked) {
            bundle.putBoolean("isContentLocked", isContentLocked);
            return this;
        }

        public Builder addSearch(String searchResults) {
            bundle.putString("search results", searchResults);
            return this;
        }

        public Builder addSearchItem(String searchItem) {
            bundle.putString("search.term", searchItem);
            return this;
        }

        public Builder addNumberSearchResults(Integer numberSearchResults) {
            bundle.putInt("search.resultsCount",numberSearchResults);
            return this;
        }

        public Builder addSearchResultsFound(Boolean searchResultsFound) {
            bundle.putBoolean("search.resultsFound", searchResultsFound);
            return this;
        }

        public Builder addShowName(String showName) {
            bundle.putString("show.name",showName);
            return this;
        }

        public Builder addShowSeason(String showSeason) {
            bundle.putString("show.season",showSeason);
            return this;
        }

        public Builder addShowEpisode(String showEpisode) {
            bundle.putString("show.episode",showEpisode);
            return this;
        }

        public Builder addAuthStart(String authStart) {
            bundle.putString("event.authStart", authStart);
            return this;
        }

        public Builder addUserAuthMethod(String userAuthMethod) {
            bundle.putString("user.authMethod", userAuthMethod);
            return this;
        }

        public Builder addScreenContentType(String screenContentType) {
            bundle.putString("screen.contentType", screenContentType);
            return this;
        }

        public Builder addMediaID(String mediaID) {
            bundle.putString("media.id", mediaID);
            return this;
        }

        /**
         * Flags are stored as the string "1", like the login success and error flags.
         */
        public Builder addDownloadAttempted() {
            bundle.putString("event.downloadContentStart", "1");
            return this;
        }

        public Builder addDownloadCompleted() {
            bundle.putString("event.downloadContentSuccess", "1");
            return this;
        }

        public Builder addProfileID(String profileId) {
            bundle.putString("profile.id", profileId);
            return this;
        }

        public Builder addProfileType(String profileType) {
            bundle.putString("profile.type", profileType);
            return this;
        }

        public Builder addIsDefaultProfile(Boolean isDefaultProfile) {
            bundle.putBoolean("isDefaultProfile", isDefaultProfile);
            return this;
        }

        public Builder addProfileLanguage(String language) {
            // Only "en" maps to "english"; every other code, including unknown ones, maps to
            // "french".
            String profileLanguage = language.equals("en") ? "english" : "french";

            bundle.putString("user.profileLanguage", profileLanguage);
            return this;
        }

        public Builder addPlaybackLanguage(String language) {
            // Default for null and for any code other than "en" or "fr"; for example "es" gives
            // "ask me everytime".
            String profileLanguage = "ask me everytime";
            if(language != null) {
                switch (language) {
                    case "en":
                        profileLanguage = "english";
                        break;
                    case "fr":
                        profileLanguage = "french";
                        break;
                }
            }

            bundle.putString("user.playbackLanguage", profileLanguage);
            return this;
        }

        public Builder addContentID(String contentID) {
            bundle.putString("content.id", contentID);
            return this;
        }

        public Builder addContentType(String contentType) {
            bundle.putString("content.type", contentType);
            return this;
        }

        public Builder addPageType(String pageType) {
            bundle.putString("page.type", pageType);
            return this;
        }

        public Builder addShelfID(String shelfID) {
            bundle.putString("shelf.id", shelfID);
            return this;
        }

        public Builder addShelfName(String shelfName) {
            bundle.putString("shelf.name", shelfName);
            return this;
        }


        public Builder addShelfParentName(String shelfParentName) {
            bundle.putString("parentPageName", shelfParentName);
            return this;
        }

        public Builder addVerticalPosition(String shelfVertialPosition) {
            bundle.putString("positionVertical", shelfVertialPosition);
            return this;
        }

        /**
         * Dependencies are resolved here, inside the constructor, not when the event is pushed.
         */
        public AnalyticsHelper build() {
            return new AnalyticsHelper(this);
        }

        public Builder addHorizontalPosition(String horizontalPosition) {
            bundle.putString("positionHorizontal", horizontalPosition);
            return this;
        }

        /**
         * Stores the enum's string value; a null argument throws, as in addShelfCategory.
         */
        public Builder addInteractionType(InteractionType interactionType) {
            bundle.putString("interaction.type", interactionType.getValue());
            return this;
        }

        public Builder addTitle(String title) {
            bundle.putString("title", title);
            return this;
        }

        public Builder addReferringScreen(String referringScreen) {
            bundle.putString("referring.screen", referringScreen);
            return this;
        }

        public Builder addSectionLevel1(String sectionLevel1) {
            bundle.putString("section.level1", sectionLevel1);
            return this;
        }

        public Builder addSectionLevel2(String sectionLevel2) {
            bundle.putString("section.level2", sectionLevel2);
            return this;
        }

        public Builder addSectionLevel3(String sectionLevel3) {
            bundle.putString("section.level3", sectionLevel3);
            return this;
        }

        public Builder addPapiCollectionId(String papiCollectionId) {
            bundle.putString("shelf_PAPI_id", papiCollectionId);
            return this;
        }

        public Builder addAdUnitId(String adUnitId) {
            bundle.putString("ad_id", adUnitId);
            return this;
        }

        public Builder addShelfCategory(MParticleShelfContentCategory contentCategory) {
            bundle.putString("shelf_content_category", contentCategory.getValue());
            return this;
        }

        /**
         * A null number is stored as an empty string, so the key is always present.
         */
        public Builder addMobileNumber(String mobileNumber) {
            if(mobileNumber != null) {
                bundle.putString("mobile_number", mobileNumber);
            } else {
                bundle.putString("mobile_number", "");
            }
            return this;
        }
    }
}
