/*
 * Maps HTTP server error codes to dialog types and picks a player service error title resource
 * based on app configuration.
 */
package axis.androidtv.sdk.app.ui.dialogs.utill

import axis.android.sdk.client.base.network.HttpResponseCode
import axis.androidtv.sdk.app.R
import bell.util.ConfigUtil

/**
 * Only 500, 502, 503 and 504 are matched; any other code, such as 501 or 401, returns null.
 */
fun getDialogTypeForServerErrorCode(responseCode: Int): DialogType? {
    return when {
        responseCode == HttpResponseCode.INTERNAL_SERVER_ERROR.getValue() -> DialogType.SERVER_ERROR_INTERNAL_SERVER_ERROR_500
        responseCode == HttpResponseCode.BAD_GATEWAY.getValue() -> DialogType.SERVER_ERROR_BAD_GATEWAY_502
        responseCode == HttpResponseCode.SERVICE_UNAVAILABLE.getValue() -> DialogType.SERVER_ERROR_SERVICE_UNAVAILABLE_503
        responseCode == HttpResponseCode.GATEWAY_TIMEOUT.getValue() -> DialogType.SERVER_ERROR_GATEWAY_TIMEOUT_504
        else -> null
    }
}

/**
 * Returns a title resource id only under the TSN config; otherwise it returns null.
 */
fun getPlayerServiceErrorTitle(): Int? =
    if (ConfigUtil.isTsn())
        R.string.txt_dlg_title_service_error
    else
        null
