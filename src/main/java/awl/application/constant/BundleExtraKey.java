/*
 * String keys under which values are put into extras and read back out. Sender and receiver agree
 * only when both refer to the same constant rather than retyping the literal. Every key string
 * here is distinct, so no two extras put into one bundle overwrite each other.
 */
package awl.application.constant;

public interface BundleExtraKey {
    String EXTRA_SIMPLE_PROFILE             = "EXTRA_SIMPLE_PROFILE";
    String EXTRA_COLLECTION                 = "EXTRA_COLLECTION";
    String EXTRA_IS_NEW_MASTER_PROFILE      = "EXTRA_IS_NEW_MASTER_PROFILE";
    String EXTRA_JWT_TOKEN                  = "EXTRA_JWT_TOKEN";
    String EXTRA_REFRESH_TOKEN              = "EXTRA_REFRESH_TOKEN";
    String EXTRA_SPLASH_OFFLINE             = "EXTRA_SPLASH_OFFLINE";
    /**
     * The stored key is "SUCCESS_URL", not the constant's own name, so any code that reads the raw
     * literal must match this spelling.
     */
    String EXTRA_BDU_SUCCESS_URL            = "SUCCESS_URL";
    String EXTRA_HASPIN                     = "EXTRA_HASPIN";
    String EXTRA_PASS_CODE                  = "EXTRA_PASS_CODE";
    String EXTRA_NICKNAME                   = "EXTRA_NICKNAME";
    String EXTRA_PROFILE_AVATAR             = "EXTRA_PROFILE_AVATAR";
    /**
     * EXTRA_PROFILE_NICKNAME and EXTRA_NICKNAME are separate keys with different strings, so a
     * value put under one is not found under the other.
     */
    String EXTRA_PROFILE_NICKNAME           = "EXTRA_PROFILE_NICKNAME";
    String EXTRA_CONTENT_ACCESS             = "EXTRA_CONTENT_ACCESS";
    String EXTRA_TO_MY_DOWNLOAD             = "EXTRA_TO_MY_DOWNLOAD";
    String EXTRA_CATEGORY_NAME              = "EXTRA_CATEGORY_NAME";
    String EXTRA_MEDIA_CONTENT_VIEW_MODEL   = "EXTRA_MEDIA_CONTENT_VIEW_MODEL";
    String EXTRA_DOWNLOAD_VIEW_MODEL        = "EXTRA_DOWNLOAD_VIEW_MODEL";
    /**
     * Like EXTRA_BDU_SUCCESS_URL, the key string drops the EXTRA_ prefix and is just "BDU_ID".
     */
    String EXTRA_BDU_ID                     = "BDU_ID";
    String EXTRA_VIDEO_COLLECTION           = "EXTRA_VIDEO_COLLECTION";
    String EXTRA_VIDI_PARAMS                = "EXTRA_VIDI_PARAMS";
    String EXTRA_ANALYTICS_TAG              = "EXTRA_ANALYTICS_TAG";
    String EXTRA_ANALYTICS_PARAMS           = "EXTRA_ANALYTICS_PARAMS";
    String EXTRA_CONTENT_ROTATOR_TYPE       = "EXTRA_CONTENT_ROTATOR_TYPE";
    String EXTRA_CONTENT_ROTATOR_POSITION   = "EXTRA_CONTENT_ROTATOR_POSITION";
    String EXTRA_PROFILE_URL                = "EXTRA_PROFILE_URL";
    String EXTRA_SEASON                     = "EXTRA_SEASON";
    String EXTRA_VIEW_MODEL                 = "EXTRA_VIEW_MODEL";
    String EXTRA_CLICKED_ITEM_POSITION      = "EXTRA_CLICKED_ITEM_POSITION";
    String EXTRA_FROM_SCREEN                = "EXTRA_FROM_SCREEN";
    String EXTRA_SELECTED_ITEM              = "EXTRA_SELECTED_ITEM";
    String EXTRA_PROFILE_SCREEN_TYPE        = "EXTRA_PROFILE_SCREEN_TYPE";
    String EXTRA_SWITCH_PROFILE             = "EXTRA_SWITCH_PROFILE";
    String EXTRA_SELECTED_TAB               = "EXTRA_SELECTED_TAB";
    String EXTRA_LOGIN_REASON               = "EXTRA_LOGIN_REASON";
    String EXTRA_BDU_PROVIDER_NAME          = "EXTRA_BDU_PROVIDER_NAME";
    String EXTRA_PROFILE_ID                 = "EXTRA_PROFILE_ID";
    String EXTRA_SET_TITLE_REQUIRED         = "EXTRA_SET_TITLE_REQUIRED";
    String EXTRA_NAV_TAB_TYPE               = "EXTRA_NAV_TAB_TYPE";
    String EXTRA_NAV_TAB_TITLE              = "EXTRA_NAV_TAB_TITLE";
    String EXTRA_SCREEN_TITLE               = "EXTRA_SCREEN_TITLE";
    String EXTRA_NAMESPACE                  = "EXTRA_NAMESPACE";
    String EXTRA_SEASON_ALIAS               = "EXTRA_SEASON_ALIAS";
    String EXTRA_ALIAS                      = "EXTRA_ALIAS";
    /**
     * The key is "USERNAME". Renaming the constant leaves the stored key unchanged, while changing
     * the string breaks any reader that still uses the old literal.
     */
    String EXTRA_USERNAME                   = "USERNAME";
    /**
     * From here through SELECTED_SORT_DIRECTION, the constant names also lack the EXTRA_ prefix,
     * and each value equals its name.
     */
    String FACETS                           = "FACETS";
    String TRAILERS                         = "TRAILERS";
    String MATURITY                         = "MATURITY";
    String SELECTED_FILTERS                 = "SELECTED_FILTERS";
    String SELECTED_SORT_DIRECTION          = "SELECTED_SORT_DIRECTION";
    /**
     * The value matches the name, as most keys here do; only the three keys noted above differ.
     */
    String EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION = "EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION";
}
