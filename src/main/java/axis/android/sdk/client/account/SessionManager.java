/*
 * Keeps the user's session state in two Android SharedPreferences files. The session file is wiped
 * by clearSession and holds access tokens, account and profile ids, language codes, postal code
 * and refresh interval; the persistent file survives it and holds per-profile playback settings,
 * onboarding and promotion flags and the smart id. Tokens are stored together as one
 * Gson-serialized map keyed by "type-qualifier". Saving tokens also derives the postal code and
 * refresh interval from the stored account JWT, so those getters return defaults until a save
 * succeeds. Each file is written through one long-lived Editor with a blocking commit, and most
 * methods lock on the instance.
 */
package axis.android.sdk.client.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;

import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.account.auth.AccessTokenType;
import axis.android.sdk.client.account.token.TokenFields;
import axis.android.sdk.client.account.token.TokenUtils;
import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter;
import axis.android.sdk.client.base.network.gson.LocalDateTypeAdapter;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.multilingual.AppLanguages;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AccessToken;

import bell.util.ConfigUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Singleton utility class for managing user sessions
 * Caution:This class should be a singleton to make sure that
 * we are using the same shared preferences object whenever we are trying to get the session
 * from the same context.
 */
@Singleton
public class SessionManager {

    /**
     * Log tag used by the language, clear-session and related log calls.
     */
    private static final String TAG = SessionManager.class.getSimpleName();

    // Session is wiped by clearSession()
    private static final String SESSION_NAME = "massive_axis";

    // PersistentSession is not touched by clearSession()
    private static final String PERSISTENT_SESSION_NAME = "persistent_massive_axis";

    /**
     * Fallback language for flavors other than the first two ConfigUtil checks, and for devices
     * whose first locale is not French.
     */
    private static final String DEFAULT_LANGUAGE_CODE = AppLanguages.ENGLISH_CA.getLanguageCode();
    /**
     * Fixed language returned for the flavor matched by the second ConfigUtil check.
     */
    private static final String DEFAULT_NOOVO_LANGUAGE_CODE = AppLanguages.FRENCH_CA.getLanguageCode();

    private static final String KEY_DOWNLOAD_PAGE_INFO = "downloads_shared_prefs";

    /**
     * Session key holding the whole access token map as one JSON string.
     */
    private static final String KEY_ACCESS_TOKENS = "access_tokens";
    /**
     * Session key for a separate JSON token map written by saveTempAccessTokens; it lives beside
     * the main map and does not replace it.
     */
    private static final String TEMP_ACCESS_TOKENS = "temp_access_tokens";
    private static final String CLIENT_ID = "client_id";
    private static final String POSTAL_CODE = "postal_code";
    private static final String KEY_PROFILE_COUNT = "profile_count";
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_SUBSCRIPTION_PARTNERS = "partners";
    private static final String KEY_REFRESH_TOKEN_INTERVAL = "refresh_token_interval";

    private static final String KEY_AUTOPLAY_ENABLED = "KEY_AUTOPLAY_ENABLED";
    private static final String KEY_INACTIVITY_REMINDER_ENABLED = "KEY_INACTIVITY_REMINDER_ENABLED";

    private static final String KEY_PROMOTION_STARTUP_SCREEN_HAS_BEEN_ALREADY_SHOWN = "KEY_PROMOTION_STARTUP_SCREEN_HAS_BEEN_ALREADY_SHOWN";
    // onboarding
    private static final String KEY_PROFILES_WITH_WATCHED_ONBOARDING = "KEY_PROFILES_WITH_WATCHED_ONBOARDING";
    private static final String KEY_MARKETING_LANDING_PAGE_HAS_BEEN_SKIPPED = "KEY_MARKETING_LANDING_PAGE_HAS_BEEN_SKIPPED";
    private static final String KEY_TSN_IAP_GRACE_PERIOD_FIRST_LAUNCH = "KEY_TSN_IAP_GRACE_PERIOD_FIRST_LAUNCH";
    private static final String SMART_ID = "smart_id";

    private static final String LAST_USED_PROFILE_LANGUAGE_CODE = "last_used_profile_language_code";

     /**
     * Refresh interval used until one has been computed from the token info.
     */
    private static final int DEFAULT_REFRESH_TOKEN_INTERVAL_MINUTES = 60;
    /**
     * Returned by getPostalCode until a postal code has been read from a token and stored.
     */
    private static final String DEFAULT_POSTAL_CODE = "M5V";

    /**
     * The key value pairs should have the same lifecycle
     * as the current session.
     * Make sure not to keep any value that doesn't have the same lifecycle
     * as the session.
     * The key value pairs are cleared (not just set to null) to indicate that the session is ended.
     */
    private final SharedPreferences session;
    /**
     * Survives clearSession, so per-profile and device-level flags persist across logouts.
     */
    private final SharedPreferences persistentSession;
    /**
     * One editor reused for every session write, so concurrent writers on this instance share
     * pending edits; the synchronized methods keep a put and its commit together.
     */
    private final SharedPreferences.Editor sessionEditor;
    private final SharedPreferences.Editor persistentSessionEditor;

    /**
     * Registers Joda DateTime and LocalDate adapters so AccessToken date fields round-trip through
     * the stored JSON.
     */
    private final Gson gson;

    /**
     * The stored key text differs from the constant's name; changing it would orphan profile ids
     * already saved on devices.
     */
    private static final String CURRENT_PROFILE_ID = "PRIMARY_PROFILE_ID";

    /**
     * Only held in memory, so it resets to false on each new instance as well as in clearSession.
     */
    private boolean isDifferentUserLogged = false;

    @Inject
    public SessionManager(Context context) {
        // Fails fast because both preference files come from this context.
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null");
        }

        session = context.getSharedPreferences(SESSION_NAME, Context.MODE_PRIVATE);
        persistentSession = context.getSharedPreferences(PERSISTENT_SESSION_NAME, Context.MODE_PRIVATE);
        // Editors are created once here and reused; each write method commits on them instead of
        // calling edit() again.
        sessionEditor = session.edit();
        persistentSessionEditor = persistentSession.edit();

        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter()).create();
    }

    /**
     *
     * @return for Crave, the language code saved for the profile if the account is
     * authorized, otherwise the device language code;
     * for Noovo French, and English for the rest
     */
    public synchronized String getLanguageCode() {
        // Only the first flavor depends on login: an authorized account gets the stored profile
        // language (or the device language if none is stored), a logged-out user gets the device
        // language.
        if (ConfigUtil.isCrave()) {
            return isAccountAuthorized() ? getProfileLanguageCode() : getDeviceLanguageCode();
        } else if (ConfigUtil.isNoovo()) {
            return DEFAULT_NOOVO_LANGUAGE_CODE;
        } else {
            return DEFAULT_LANGUAGE_CODE;
        }
    }

    /**
     * Persist preferred language code for a specific profile
     *
     * @param languageCode preferred language code
     */
    public synchronized void saveProfileLanguageCode(String languageCode) {
        // commit blocks until written, so a following getLanguageCode call sees the new code.
        sessionEditor.putString(KEY_LANGUAGE_CODE, languageCode);
        sessionEditor.commit();
    }

    /**
     * Saves the language code of the last used profile.
     *
     * @param languageCode the language code of the user's active profile
     */
    public synchronized void saveLastUsedProfileLanguageCode(String languageCode) {
        AxisLogger.instance().d(TAG, "Save the last used profile language code " + languageCode);
        sessionEditor.putString(LAST_USED_PROFILE_LANGUAGE_CODE, languageCode);
        sessionEditor.commit();
    }

    /**
     * Retrieves the client id saved in the session, generating and saving a new one if missing.
     *
     * @return client id
     */
    public synchronized String getClientId() {
        // This holds the same lock as addClientId, so the check and the save happen together.
        String clientId = session.getString(CLIENT_ID, "");
        // Covers both a missing key (default "") and an empty stored value, so an id is generated
        // at most once per session and survives until clearSession.
        if (StringUtils.isNull(clientId)) {
            clientId = ControlAssistance.generateUniqueId();
            addClientId(clientId);
        }

        return clientId;
    }

    /**
     * Save JWT tokens into the stored token map, keyed by token type and the token's subtype,
     * replacing stored tokens with the same key.
     *
     * @param accessTokens access tokens to be saved.
     */
    public synchronized void saveAccessTokens(List<AccessToken> accessTokens) {
        // Starts from the stored map so tokens not in the list are kept; a new token with the same
        // key overwrites the old one.
        Map<String, AccessToken> accessTokenMap = getAccessTokenMap();

        // Key is the token's type plus the subtype claim read from its JWT, e.g. type "A" with
        // subtype "B" is stored under "A-B"; lookups later build the key from AccessTokenType and
        // AccessTokenScope, so they match only when those strings agree.
        for (AccessToken token : accessTokens) {
            accessTokenMap.put(
                    createTokenKey(
                            token.getType().toString(),
                            TokenUtils.getTokenStringField(token.getValue(), TokenFields.SUBTYPE.getValue())
                    ),
                    token
            );
        }

        // Must be saved before the next two calls, which read the account token back out of the
        // stored map.
        saveAccessTokenMap(accessTokenMap);
        // Failures in either derived step are caught and logged, so a malformed JWT never stops
        // the tokens themselves from being saved.
        retrievePostalCode();
        saveRefreshTokenInterval();
    }

    /**
     * Builds the same merged map as saveAccessTokens, starting from the main stored tokens, but
     * writes it under the temp key only, leaving the main map, postal code and refresh interval
     * untouched.
     */
    public synchronized void saveTempAccessTokens(List<AccessToken> accessTokens) {
        Map<String, AccessToken> accessTokenMap = getAccessTokenMap();

        for (AccessToken token : accessTokens) {
            accessTokenMap.put(
                    createTokenKey(
                            token.getType().toString(),
                            TokenUtils.getTokenStringField(token.getValue(), TokenFields.SUBTYPE.getValue())
                    ),
                    token
            );
        }

        sessionEditor.putString(TEMP_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    public synchronized List<AccessToken> getTempAccessToken() {
        // An empty default makes Gson return null for a missing key, which the null check below
        // turns into an empty map.
        String tokenJson = session.getString(TEMP_ACCESS_TOKENS, "");
        Type type = new TypeToken<HashMap<String, AccessToken>>() {
        }.getType();
        HashMap<String, AccessToken> accessTokenHashMap = gson.fromJson(tokenJson, type);
        if (accessTokenHashMap == null) {
            accessTokenHashMap = new HashMap<>();
        }

        // Always returns two entries in order, account then profile catalog token; either entry is
        // null when no token exists under that key.
        List<AccessToken> listAccessToken = new ArrayList<>();
        listAccessToken.add(accessTokenHashMap.get(
                createTokenKey(
                        AccessToken.TypeEnum.USERACCOUNT.toString(),
                        AccessTokenScope.CATALOG.toString()
                )
        ));

        listAccessToken.add(accessTokenHashMap.get(
                createTokenKey(
                        AccessToken.TypeEnum.USERPROFILE.toString(),
                        AccessTokenScope.CATALOG.toString()
                )
        ));

        return listAccessToken;
    }

    public void clearTempAccessToken() {
        // Uses a fresh editor with apply, so the removal is written asynchronously and does not go
        // through the shared session editor.
        session.edit().remove(TEMP_ACCESS_TOKENS).apply();
    }

    /**
     * Used to get user account & profile access tokens
     */
    public synchronized List<AccessToken> getAccessToken() {
        // Always two entries, account then profile catalog token, each null when missing.
        List<AccessToken> accessTokenList = new ArrayList<>();
        accessTokenList.add(getAccountAccessToken());
        accessTokenList.add(getProfileAccessToken());
        return accessTokenList;
    }

    /**
     * Stores the JSON string as given without parsing it; getSubscriptionPartners returns "" when
     * none is saved.
     */
    public void saveSubscriptionPartners(String json) {
        sessionEditor.putString(KEY_SUBSCRIPTION_PARTNERS, json);
        sessionEditor.commit();
    }

    public String getSubscriptionPartners() {
        return session.getString(KEY_SUBSCRIPTION_PARTNERS, "");
    }

    /**
     * Retrieve the postal code from the token.
     */
    private void retrievePostalCode() {
        try {
            // Reads the account token just stored; when it or its inner token is missing the chain
            // below throws and is caught, leaving any earlier postal code in place.
            String innerToken = getBellAccountAccessToken();
            // Takes the account object from the inner token's payload and its postal code field;
            // optString yields "" when the field is absent, so an empty code can be stored and
            // then overrides the default.
            String accountField = TokenUtils
                    .getTokenJsonField(innerToken, TokenFields.ACCOUNT.getValue())
                    .optString(TokenFields.POSTAL_CODE.getValue());
            sessionEditor.putString(POSTAL_CODE, accountField);
            sessionEditor.commit();
        } catch (Exception e) {
            AxisLogger.instance().e("Unable to parse the token for postal code", e);
        }
    }

    /**
     * Save the minutes left until the account token expires, read from the JWT.
     */
    private void saveRefreshTokenInterval() {
        // Any decoding failure, or a missing account token, is caught and leaves the previous
        // interval or the 60-minute default in place.
        try {
            AxisLogger.instance().d("Token expire date: " + getAccountAccessToken().getExpirationDate());
            long expirationDate = TokenUtils
                    .decodeToken(getAccountAccessToken().getValue())
                    .getInt(TokenFields.EXPIRATION_DATE.getValue());
            // Both values are in epoch seconds, so the difference is the remaining lifetime in
            // seconds.
            long nowSeconds = System.currentTimeMillis() / 1000;
            // Truncating conversion: 3600 s left gives 60, 3599 s gives 59, and an already expired
            // token gives zero or a negative number of minutes.
            int interval = (int) TimeUnit.SECONDS.toMinutes(expirationDate - nowSeconds);
            setRefreshTokenIntervalToSession(interval);
            AxisLogger.instance().d("Token refresh interval: " + interval + " mins");
        } catch (Exception e) {
            AxisLogger.instance().e("Failed to save a refresh token interval", e);
        }
    }

    /**
     * @return the stored access token for the given type and scope, or null if there is none.
     */
    public synchronized AccessToken getAccessToken(AccessTokenType accessTokenType, String accessTokenScope) {
        Map<String, AccessToken> accessTokenMap = getAccessTokenMap();
        // Returns null when the key is missing or no tokens are stored, which the authorization
        // checks rely on.
        return accessTokenMap.get(createTokenKey(accessTokenType.toString(), accessTokenScope));
    }

    public synchronized AccessToken getAccountAccessToken() {
        return getAccessToken(AccessTokenType.USER_ACCOUNT, AccessTokenScope.CATALOG.toString());
    }

    public synchronized AccessToken getProfileAccessToken() {
        return getAccessToken(AccessTokenType.USER_PROFILE, AccessTokenScope.CATALOG.toString());
    }

    @Nullable
    public synchronized String getBellAccountAccessToken() {
        // Returns the access token field nested inside the account JWT, or null when there is no
        // account token; the null is logged but still returned.
        String accountAccessToken = getInnerToken(getAccountAccessToken());

        if (accountAccessToken == null) {
            AxisLogger.instance().e("Failed to get a Bell accessToken from the account token");
        }

        return accountAccessToken;
    }

    @Nullable
    public synchronized String getBellProfileAccessToken() {
        String profileAccessToken = getInnerToken(getProfileAccessToken());

        if (profileAccessToken == null) {
            AxisLogger.instance().e("Failed to get a Bell accessToken from the profile token");
        }

        return profileAccessToken;
    }

    @Nullable
    public static String getInnerToken(AccessToken accessToken) {
        // Null-safe for a missing token; otherwise the result is whatever TokenUtils finds under
        // the access token field.
        return accessToken != null
                ? TokenUtils.getTokenStringField(accessToken.getValue(), TokenFields.ACCESS_TOKEN.getValue())
                : null;
    }

    /**
     * Checks the account token stored under the settings scope rather than the catalog scope.
     */
    public synchronized boolean isSettingTokenAvailable() {
        return getAccessToken(AccessTokenType.USER_ACCOUNT, AccessTokenScope.SETTINGS.toString()) != null;
    }

    /**
     * Clears sessionEditor key value pairs.
     */
    public synchronized void clearSession() {
        // Resets the in-memory flag together with the stored session so a later login starts from
        // false.
        isDifferentUserLogged = false;

        // Removes every session key, including tokens, client id and language; the persistent file
        // is not touched.
        sessionEditor.clear();
        // commit reports whether the write reached storage, so a failed clear is logged separately
        // from a successful one.
        if (!sessionEditor.commit()) {
            AxisLogger.instance().e(TAG, "Failed to clear shared preferences");
        } else {
            AxisLogger.instance().e(TAG, "Session has been cleared");
        }
    }

    /**
     * Authorization here means only that a catalog account token is stored; it does not check
     * expiry.
     */
    public synchronized boolean isAccountAuthorized() {
        return getAccountAccessToken() != null;
    }

    public synchronized boolean isProfileAuthorized() {
        // Both must hold: a positive profile count and a non-empty current profile id, so a fresh
        // session (count 0, id "") is never profile-authorized.
        return getProfileCount() > 0 && !StringUtils.isNullOrEmpty(getCurrentProfileId());
    }

    /**
     * Save the account Id for future references.
     *
     * @param accountId id of the user's account.
     */
    public synchronized void addAccountId(String accountId) {
        sessionEditor.putString(KEY_ACCOUNT_ID, accountId);
        sessionEditor.commit();
    }

    /**
     * Retrieve the related accounts Id.
     *
     * @return accountId of the current account.
     */
    public String getAccountId() {
        return session.getString(KEY_ACCOUNT_ID, "");
    }

    public synchronized void addProfileCount(int profileCount) {
        sessionEditor.putInt(KEY_PROFILE_COUNT, profileCount);
        sessionEditor.commit();
    }

    /**
     * Returns 0 after clearSession or before any count is saved.
     */
    public int getProfileCount() {
        return session.getInt(KEY_PROFILE_COUNT, 0);
    }

    public String getPostalCode() {
        // Falls back to the default only when the key is absent; an empty code saved from a token
        // is returned as "".
        return session.getString(POSTAL_CODE, DEFAULT_POSTAL_CODE);
    }

    /**
     * Kept in the session file, so clearSession resets it to false.
     */
    private static final String KEY_SKIP_PROFILE_SELECTION_AT_STARTUP = "skip_profile_selection_at_startup";

    public boolean getSkipProfileSelectionAtStartup() {
        return session.getBoolean(KEY_SKIP_PROFILE_SELECTION_AT_STARTUP, false);
    }

    public synchronized void setSkipProfileSelectionAtStartup(boolean skipProfileSelectionAtStartup) {
        sessionEditor.putBoolean(KEY_SKIP_PROFILE_SELECTION_AT_STARTUP, skipProfileSelectionAtStartup);
        sessionEditor.commit();
    }

    private synchronized void addClientId(String clientId) {
        sessionEditor.putString(CLIENT_ID, clientId);
        sessionEditor.commit();
    }

    private synchronized String getProfileLanguageCode() {
        // The device language is the fallback when no profile language has been saved.
        return session.getString(KEY_LANGUAGE_CODE, getDeviceLanguageCode());
    }

    /**
     * Returns null rather than a default when nothing was saved.
     */
    public synchronized String getLastUsedProfileLanguageCode() {
        return session.getString(LAST_USED_PROFILE_LANGUAGE_CODE, null);
    }

    /**
     * Reads the first system locale; any language starting with "fr" maps to the French Canadian
     * code, every other language to the English default.
     */
    public static String getDeviceLanguageCode() {
        //TODO consider returning app default for French national languages
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage().startsWith("fr") ?
                AppLanguages.FRENCH_CA.getLanguageCode() :
                DEFAULT_LANGUAGE_CODE;
    }

    /**
     * Retrieve the refresh token interval(mins) from the session.
     *
     * @return the Refresh token interval for the current token
     */
    public int getRefreshTokenIntervalFromSession() {
        // Minutes as computed at the last token save; it may be zero or negative if the token had
        // already expired then.
        return session.getInt(KEY_REFRESH_TOKEN_INTERVAL, DEFAULT_REFRESH_TOKEN_INTERVAL_MINUTES);
    }

    private void setRefreshTokenIntervalToSession(int refreshTokenInterval) {
        sessionEditor.putInt(KEY_REFRESH_TOKEN_INTERVAL, refreshTokenInterval);
        sessionEditor.commit();
    }

    private String createTokenKey(String accessTokenType, String qualifier) {
        // Joins type and qualifier with a hyphen, e.g. "A" and "B" become "A-B".
        return accessTokenType + "-" + qualifier;
    }

    private Map<String, AccessToken> getAccessTokenMap() {
        // Always returns a mutable map the caller may modify, either empty or decoded from the
        // stored JSON.
        String accessTokenMapJson = session.getString(KEY_ACCESS_TOKENS, "");
        Map<String, AccessToken> accessTokenMap = new HashMap<>();

        // The empty check keeps Gson from returning null for an empty string, so callers never
        // receive null.
        if (!TextUtils.isEmpty(accessTokenMapJson)) {
            Type type = new TypeToken<HashMap<String, AccessToken>>() {
            }.getType();
            accessTokenMap = gson.fromJson(accessTokenMapJson, type);
        }

        return accessTokenMap;
    }

    /**
     * Overwrites the whole stored map, so callers must pass the complete merged map, not only new
     * tokens.
     */
    private void saveAccessTokenMap(Map<String, AccessToken> accessTokenMap) {
        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    public synchronized boolean isAutoplayEnabled(String profileId) {
        // Missing settings default to enabled, so a profile with no stored value autoplays.
        return persistentSession.getBoolean(getIdRelatedKey(profileId, KEY_AUTOPLAY_ENABLED), true);
    }

    /**
     * Stored per profile in the persistent file, so the choice survives logout.
     */
    public synchronized void saveAutoplayEnabled(String profileId, boolean isAutoplayEnabled) {
        persistentSessionEditor.putBoolean(getIdRelatedKey(profileId, KEY_AUTOPLAY_ENABLED), isAutoplayEnabled);
        persistentSessionEditor.commit();
    }

    /**
     * Defaults to enabled for profiles with no stored value.
     */
    public synchronized boolean isInactivityReminderEnabled(String profileId) {
        return persistentSession.getBoolean(getIdRelatedKey(profileId, KEY_INACTIVITY_REMINDER_ENABLED), true);
    }

    public synchronized void saveInactivityReminderEnabled(String profileId, boolean isInactivityReminderEnabled) {
        persistentSessionEditor.putBoolean(
                getIdRelatedKey(profileId, KEY_INACTIVITY_REMINDER_ENABLED),
                isInactivityReminderEnabled
        );
        persistentSessionEditor.commit();
    }

    /**
     * Plain concatenation with no separator, e.g. profile "p1" gives "p1KEY_AUTOPLAY_ENABLED"; a
     * null id becomes the text "null".
     */
    private static String getIdRelatedKey(String assetId, String requestedKey) {
        return assetId + requestedKey;
    }


    /**
     * Save the Current Profile Id to the session.
     *
     * @param profileId id of the current profile
     */
    public synchronized void addCurrentProfileId(String profileId) {
        // Together with the profile count, this id decides isProfileAuthorized.
        sessionEditor.putString(CURRENT_PROFILE_ID, profileId);
        sessionEditor.commit();
    }

    /**
     * Retrieve the Current Profile Id.
     *
     * @return current profile id from the session
     */
    public String getCurrentProfileId() {
        return session.getString(CURRENT_PROFILE_ID, "");
    }

    /**
     * Not synchronized and kept only in memory; clearSession resets it to false.
     */
    public Boolean getDifferentUserLogged() {
        return isDifferentUserLogged;
    }

    public void setDifferentUserLogged(Boolean differentUserLogged) {
        isDifferentUserLogged = differentUserLogged;
    }

    /**
     * In the session file, so the flag is reset by clearSession and the screen can show again
     * after a new login.
     */
    public synchronized void setStartUpPromotionsScreenHasBeenShown() {
        sessionEditor.putBoolean(KEY_PROMOTION_STARTUP_SCREEN_HAS_BEEN_ALREADY_SHOWN, true);
        sessionEditor.commit();
    }

    public synchronized boolean hasStartupPromotionScreenHasBeenShownAlready() {
        return session.getBoolean(KEY_PROMOTION_STARTUP_SCREEN_HAS_BEEN_ALREADY_SHOWN, false);
    }

    /**
     * Marks the given profile as having seen the onboarding screen.
     */
    public synchronized void setOnboardingScreenHasBeenShown(String profileId) {
        // Copies the set because the one returned by getStringSet must not be modified; writing
        // back a modified instance may not be persisted.
        Set<String> profilesWithWatchedOnboarding = new HashSet<>(getProfilesWithWatchedOnboarding());
        profilesWithWatchedOnboarding.add(profileId);
        // Writes the whole set again; adding an id already present leaves it unchanged.
        persistentSessionEditor.putStringSet(KEY_PROFILES_WITH_WATCHED_ONBOARDING, profilesWithWatchedOnboarding);
        persistentSessionEditor.commit();
    }

    /**
     * Checks whether the given profile id is in the set of profiles that have seen the onboarding screen.
     */
    public boolean hasOnboardingScreenBeenShown(String profileId) {
        // Both conditions are needed only for readability; an empty set simply means no profile
        // has seen onboarding.
        Set<String> profilesWithWatchedOnboarding = getProfilesWithWatchedOnboarding();
        return !profilesWithWatchedOnboarding.isEmpty() && profilesWithWatchedOnboarding.contains(profileId);
    }

    private synchronized Set<String> getProfilesWithWatchedOnboarding() {
        // Returns a new empty set when nothing is stored, so callers never get null.
        return persistentSession.getStringSet(KEY_PROFILES_WITH_WATCHED_ONBOARDING, new HashSet<>());
    }

    /**
     * Persistent flag: once set it stays true across logouts and is never reset here.
     */
    public synchronized void setMarketingLandingPageHasBeenSkipped() {
        persistentSessionEditor.putBoolean(KEY_MARKETING_LANDING_PAGE_HAS_BEEN_SKIPPED, true);
        persistentSessionEditor.commit();
    }

    public synchronized boolean hasMarketingLandingPageBeenSkipped() {
        return persistentSession.getBoolean(KEY_MARKETING_LANDING_PAGE_HAS_BEEN_SKIPPED, false);
    }

    /**
     * Stored in the persistent file and defaults to false until set.
     */
    public synchronized void setKeyTsnIapGracePeriodFirstLaunch(boolean isFirstLaunch) {
        persistentSessionEditor.putBoolean(KEY_TSN_IAP_GRACE_PERIOD_FIRST_LAUNCH, isFirstLaunch);
        persistentSessionEditor.commit();
    }

    public synchronized boolean isTsnIapGracePeriodFirstLaunch() {
        return persistentSession.getBoolean(KEY_TSN_IAP_GRACE_PERIOD_FIRST_LAUNCH, false);
    }

    /**
     * Persistent value that survives clearSession; getSmartId returns null until one is saved.
     */
    public synchronized void saveSmartId(String smartId) {
        persistentSessionEditor.putString(SMART_ID, smartId);
        persistentSessionEditor.commit();
    }

    public synchronized String getSmartId() {
        return persistentSession.getString(SMART_ID, null);
    }
}
