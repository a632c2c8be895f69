/*
 * Lists every dialog the app can show, each paired with a title and a message string resource.
 * DialogBuilder reads these through getTitle and getMessage when the caller gives no text of its
 * own, and switches on the constants to choose buttons. DialogUtil maps some HTTP error codes to
 * the SERVER_ERROR constants. The tag of each type is its constant name.
 */
package axis.androidtv.sdk.app.ui.dialogs.utill

import android.content.Context

import androidx.annotation.StringRes

import axis.androidtv.sdk.app.R

/**
 * Returned by getTitle and getMessage when a resource id is null, so callers always get a String.
 */
private const val EMPTY_STRING = ""

/**
 * The app's dialogs: each names its title and message strings and is shown under its own tag.
 */
enum class DialogType(@StringRes val titleRes: Int?, @StringRes val messageRes: Int?) {
    /**
     * Both resource fields are nullable, but every constant listed here passes real ids for both.
     */
    ACCOUNT_HAS_NO_PROFILE(R.string.txt_dlg_title_account_has_no_profile, R.string.txt_dlg_message_account_has_no_profile),
    BDU_PLAY_WITHOUT_SUBSCRIBE_MENTIONING(R.string.txt_dlg_title_bdu_play_without_subscribe_mentioning, R.string.txt_dlg_message_bdu_play_without_subscribe_mentioning),
    CAPI_TOKEN_ERROR_401(R.string.txt_dlg_title_capi_token_error_401, R.string.txt_dlg_message_capi_token_error_401),
    CAPI_TOKEN_ERROR_403(R.string.txt_dlg_title_capi_token_error_403, R.string.txt_dlg_message_capi_token_error_403),
    /**
     * DialogBuilder fills this type's buttons from getSelectorButtons, with subtitles that depend
     * on the original language.
     */
    CHOOSE_PLAYBACK_LANGUAGE(R.string.txt_dlg_title_choose_playback_language, R.string.txt_dlg_message_choose_playback_language),
    CHOOSE_PROFILE_LANGUAGE(R.string.txt_dlg_title_choose_profile_language, R.string.txt_dlg_message_choose_profile_language),
    CHOOSE_PROFILE_PLAYBACK_LANGUAGE(R.string.txt_dlg_title_choose_profile_playback_language, R.string.txt_dlg_message_choose_profile_playback_language),
    CLIENT_ERROR_UNAUTHORIZED_401(R.string.txt_dlg_title_client_error_unauthorized_401, R.string.txt_dlg_message_client_error_unauthorized_401),
    CONFIRM_DELETE_PROFILE(R.string.txt_dlg_title_confirm_delete_profile, R.string.txt_dlg_message_confirm_delete_profile),
    /**
     * This type and CONFIRM_PLAYBACK_LANGUAGE_SELECTED_LANG share one DialogBuilder branch and
     * button set; only their title and message resources differ.
     */
    CONFIRM_PLAYBACK_LANGUAGE(R.string.txt_dlg_title_confirm_playback_language, R.string.txt_dlg_message_confirm_playback_language),
    CONFIRM_PLAYBACK_LANGUAGE_SELECTED_LANG(R.string.txt_dlg_title_confirm_playback_language_selected_lang, R.string.txt_dlg_message_confirm_playback_language_selected_lang),
    CRAVE_AFTER_SIGN_IN(R.string.txt_dlg_title_crave_after_sign_in, R.string.txt_dlg_message_crave_after_sign_in),
    CRAVE_AFTER_SIGN_IN_WITHOUT_SUBSCRIBE_MENTIONING(R.string.txt_dlg_title_crave_after_sign_in_without_subscribe_mentioning, R.string.txt_dlg_message_crave_after_sign_in_without_subscribe_mentioning),
    CRAVE_IAP_GRACE_PERIOD_ERROR(R.string.txt_dlg_title_crave_iap_grace_period_error, R.string.txt_dlg_message_crave_iap_grace_period_error),
    DTC_PLAY_WITHOUT_SUBSCRIBE_MENTIONING(R.string.txt_dlg_title_dtc_play_without_subscribe_mentioning, R.string.txt_dlg_message_dtc_play_without_subscribe_mentioning),
    ERROR_OCCURRED(R.string.txt_dlg_title_error_occurred, R.string.txt_dlg_message_error_occurred),
    EXIT_APP(R.string.txt_dlg_title_exit_app, R.string.txt_dlg_message_exit_app),
    EXIT_APP_WITH_SIGN_OUT(R.string.txt_dlg_title_exit_app_with_sign_out, R.string.txt_dlg_message_exit_app_with_sign_out),
    EXPIRED_TOKEN_ERROR(R.string.txt_dlg_title_expired_token_error, R.string.txt_dlg_message_expired_token_error),
    FORCE_APP_UPDATE(R.string.txt_dlg_title_force_app_update, R.string.txt_dlg_message_force_app_update),
    GENERIC_DEVICE_VALIDATION_ERROR(R.string.txt_dlg_title_generic_device_validation_error, R.string.txt_dlg_message_generic_device_validation_error),
    GENERIC_ERROR(R.string.txt_dlg_title_generic_error, R.string.txt_dlg_message_generic_error),
    /**
     * DialogBuilder shows OK or Back for this type depending on the TSN config.
     */
    GEO_RESTRICTIONS(R.string.txt_dlg_title_geo_restrictions, R.string.txt_dlg_message_geo_restrictions),
    /**
     * DialogBuilder has no case for this type, so it gets the default single OK button.
     */
    GEO_RESTRICTIONS_TSN(R.string.txt_dlg_title_geo_restrictions_tsn, R.string.txt_dlg_message_geo_restrictions_tsn),
    GOOGLE_BILLING_COMMON_ERROR(R.string.txt_dlg_title_google_billing_common_error, R.string.txt_dlg_message_google_billing_common_error),
    IAP_DOUBLE_BILLING_ERROR(R.string.txt_dlg_title_iap_double_billing_error, R.string.txt_dlg_message_iap_double_billing_error),
    IAP_RESTORE_ERROR(R.string.txt_dlg_title_iap_restore_error, R.string.txt_dlg_message_iap_restore_error),
    MATURITY_RESTRICTIONS(R.string.txt_dlg_title_maturity_restrictions, R.string.txt_dlg_message_maturity_restrictions),
    MAX_REGISTERED_DEVICES_ERROR(R.string.txt_dlg_title_max_registered_devices_error, R.string.txt_dlg_message_max_registered_devices_error),
    /**
     * In DialogBuilder this type is cancelable and may add a Check Wi-Fi button on some devices.
     */
    NET_DOWN_CODE(R.string.txt_dlg_title_net_down_code, R.string.txt_dlg_message_net_down_code),
    /**
     * Together with NET_DOWN_CODE_TRY_AGAIN_FOR_TSN this builds a dialog that cannot be cancelled.
     */
    NET_DOWN_CODE_TRY_AGAIN(R.string.txt_dlg_title_net_down_code_try_again, R.string.txt_dlg_message_net_down_code_try_again),
    NET_DOWN_CODE_TRY_AGAIN_FOR_TSN(R.string.txt_dlg_title_net_down_code_try_again_for_tsn, R.string.txt_dlg_message_net_down_code_try_again_for_tsn),
    NO_CLASSIFICATION(R.string.txt_dlg_title_no_classification, R.string.txt_dlg_message_no_classification),
    NO_SUBSCRIBE(R.string.txt_dlg_title_no_subscribe, R.string.txt_dlg_message_no_subscribe),
    NO_SUBSCRIBE_FOR_TSN_ANONYMOUS_OR_DTC_USER(R.string.txt_dlg_title_no_subscribe_for_tsn_anonymous_or_dtc_user, R.string.txt_dlg_message_no_subscribe_for_tsn_anonymous_or_dtc_user),
    NO_SUBSCRIBE_FOR_TSN_BDU_USER(R.string.txt_dlg_title_no_subscribe_for_tsn_bdu_user, R.string.txt_dlg_message_no_subscribe_for_tsn_bdu_user),
    NO_VIDEO_RESOURCE_FOUND_ERROR(R.string.txt_dlg_title_no_video_resource_found_error, R.string.txt_dlg_message_no_video_resource_found_error),
    PLAYBACK_CONNECTION_UNSTABLE(R.string.txt_dlg_title_playback_connection_unstable, R.string.txt_dlg_message_playback_connection_unstable),
    SERVER_ERROR_5xx(R.string.txt_dlg_title_server_error_5xx, R.string.txt_dlg_message_server_error_5xx),
    /**
     * This is the only server error type with its own DialogBuilder branch, which gives it a Try
     * again button.
     */
    SERVER_ERROR_5xx_TRY_AGAIN(R.string.txt_dlg_title_server_error_5xx_try_again, R.string.txt_dlg_message_server_error_5xx_try_again),
    /**
     * The four numbered server error types are what getDialogTypeForServerErrorCode returns for
     * the matching HTTP codes.
     */
    SERVER_ERROR_BAD_GATEWAY_502(R.string.txt_dlg_title_server_error_bad_gateway_502, R.string.txt_dlg_message_server_error_bad_gateway_502),
    SERVER_ERROR_GATEWAY_TIMEOUT_504(R.string.txt_dlg_title_server_error_gateway_timeout_504, R.string.txt_dlg_message_server_error_gateway_timeout_504),
    SERVER_ERROR_INTERNAL_SERVER_ERROR_500(R.string.txt_dlg_title_server_error_internal_server_error_500, R.string.txt_dlg_message_server_error_internal_server_error_500),
    SERVER_ERROR_SERVICE_UNAVAILABLE_503(R.string.txt_dlg_title_server_error_service_unavailable_503, R.string.txt_dlg_message_server_error_service_unavailable_503),
    SOMETHING_WENT_WRONG_CODE(R.string.txt_dlg_title_something_went_wrong_code, R.string.txt_dlg_message_something_went_wrong_code),
    TSN_IAP_ANDROID_PLATFORM(R.string.txt_dlg_title_tsn_iap_android_platform, R.string.txt_dlg_message_tsn_iap_android_platform),
    TSN_IAP_GRACE_PERIOD_ERROR(R.string.txt_dlg_title_tsn_iap_grace_period_error, R.string.txt_dlg_message_tsn_iap_grace_period_error),
    TSN_IAP_RESUBSCRIBE(R.string.txt_dlg_title_tsn_iap_resubscribe, R.string.txt_dlg_message_tsn_iap_resubscribe),
    TSN_IAP_ROKU_PLATFORM(R.string.txt_dlg_title_tsn_iap_roku_platform, R.string.txt_dlg_message_tsn_iap_roku_platform),
    TSN_IAP_TV_OS_PLATFORM(R.string.txt_dlg_title_tsn_iap_tv_os_platform, R.string.txt_dlg_message_tsn_iap_tv_os_platform),
    TSN_IAP_WEB_PLATFORM(R.string.txt_dlg_title_tsn_iap_web_platform, R.string.txt_dlg_message_tsn_iap_web_platform),
    UNABLE_TO_CHANGE_LANGUAGE(R.string.txt_dlg_title_unable_to_change_language, R.string.txt_dlg_message_unable_to_change_language),
    VIDEO_ERROR(R.string.txt_dlg_title_video_error, R.string.txt_dlg_message_video_error);

    /**
     * Resolved on each call through the given context, so the text follows that context's current
     * locale and resources.
     */
    fun getTitle(context: Context): String = titleRes?.let { context.getString(it) } ?: EMPTY_STRING

    /**
     * Same null fallback as getTitle, applied to the message resource.
     */
    fun getMessage(context: Context): String = messageRes?.let { context.getString(it) } ?: EMPTY_STRING

    /**
     * Uses the constant's name, so renaming a constant changes its tag and any lookup done by the
     * old tag string stops matching.
     */
    fun getTag(): String = name
}
