/*
 * Models each way an offline download can fail as a subclass that carries a string resource for
 * its user message and, for the device-limit cases, a hint that points the user to device
 * management. Callers either build a subclass directly or pass a CAPI JSON error body to
 * getCapiManifestError, which reads its ErrorCode and picks the matching subclass, falling back to
 * Unknown. getErrorMessage then resolves the resource against a Context. Each subclass is a plain
 * class, so every construction yields a new instance, and errors must be told apart with is-checks
 * rather than equality.
 */
package ca.zenvazo.lib.bond.offline

import android.content.Context
import androidx.annotation.StringRes
import bond.offline.R
import org.json.JSONObject

/**
 * message holds a string resource id, not text; errorCorrection stays null unless a subclass sets
 * one of the ERROR_CORRECTION codes below.
 */
sealed class OfflineDownloadError(@StringRes val message: Int, val errorCorrection: Int? = null) {

    // Disk space or IO issues
    class InsufficientSpace: OfflineDownloadError(R.string.bond_offline_error_insufficient_free_space)
    class IsDeleting: OfflineDownloadError(R.string.bond_offline_error_is_deleting)
    class Network: OfflineDownloadError(R.string.bond_offline_error_network_fail)

    // Device restriction errors
    class WifiOnly: OfflineDownloadError(R.string.bond_offline_error_cellular)
    class AlreadyExists: OfflineDownloadError(R.string.bond_offline_error_exists)
    class DeviceRooted: OfflineDownloadError(R.string.bond_offline_error_root)

    // user data errors
    class SubscriptionMissing: OfflineDownloadError(R.string.bond_offline_error_subscription_required)
    class DeviceRegistration: OfflineDownloadError(R.string.bond_offline_error_registration)
    class DeviceReRegistration: OfflineDownloadError(R.string.bond_offline_error_re_registration)
    /**
     * Sets errorCorrection so callers can steer the user toward device management;
     * CapiMaxDownloads, CapiMaxActiveDevices and CapiMaxUniqueDevices do the same.
     */
    class DeviceRegistrationLimit: OfflineDownloadError(
        R.string.bond_offline_error_re_registration_limit_reached,
        errorCorrection = ERROR_CORRECTION_DEVICE_MANAGEMENT
    )
    class Jwt: OfflineDownloadError(R.string.bond_offline_error_jwt_refresh)
    class BduNotSupported: OfflineDownloadError(R.string.bond_offline_error_jwt_download)

    // CAPI errors
    class LicenseDownload: OfflineDownloadError(R.string.bond_offline_error_license_download)

    class CapiNotAvailable: OfflineDownloadError(R.string.bond_offline_error_content_not_available)
    class CapiNotAuthorized: OfflineDownloadError(R.string.bond_offline_error_not_authorized)
    class CapiGeoLocation: OfflineDownloadError(R.string.bond_offline_error_geo_location)
    class CapiConcurrency: OfflineDownloadError(R.string.bond_offline_error_manifest_concurrency)
    class CapiBlackout: OfflineDownloadError(R.string.bond_offline_error_blackout)
    class CapiProxy: OfflineDownloadError(R.string.bond_offline_error_proxy)
    class CapiParentalControl: OfflineDownloadError(R.string.bond_offline_error_parental)
    class CapiNotAllowed: OfflineDownloadError(R.string.bond_offline_error_not_allowed)
    class CapiNotDownloadable: OfflineDownloadError(R.string.bond_offline_error_not_downloadable)
    class CapiInvalidCredentials: OfflineDownloadError(R.string.bond_offline_error_invalid_credentials)
    class CapiManifestCheckout: OfflineDownloadError(R.string.bond_offline_error_checkout_failed)
    class CapiMaxDownloads: OfflineDownloadError(
        R.string.bond_offline_error_max_downloads,
        errorCorrection = ERROR_CORRECTION_DEVICE_MANAGEMENT
    )
    /**
     * Shares its message resource with CapiNotAllowed, so the user sees the same text for both.
     */
    class CapiForbidden: OfflineDownloadError(R.string.bond_offline_error_not_allowed)
    class CapiMaxActiveDevices: OfflineDownloadError(
        R.string.bond_offline_error_too_many_active,
        errorCorrection = ERROR_CORRECTION_DEVICE_MANAGEMENT
    )
    class CapiMaxUniqueDevices: OfflineDownloadError(
        R.string.bond_offline_error_too_many_devices,
        errorCorrection = ERROR_CORRECTION_DEVICE_MANAGEMENT
    )

    class Unknown: OfflineDownloadError(R.string.bond_offline_error_unknown)

    /**
     * Android never assigns resource id 0, so a zero message is treated as having no text, and
     * null is returned without calling getString.
     */
    fun getErrorMessage(context: Context): String? {
        return if (message != 0)
            context.getString(message)
        else
            null
    }

    companion object {
        /**
         * Expects a JSON object with an ErrorCode field; for example an ErrorCode of 403.72 yields
         * CapiGeoLocation.
         */
        fun getCapiManifestError(jsonResponse: String): OfflineDownloadError {
            return try {
                val json = JSONObject(jsonResponse)
                val errorCode = json.getString("ErrorCode")

                // Codes are matched as exact strings, so 403.7 or 403.710 fall through to Unknown;
                // both 403.78 and 403.86 map to CapiNotDownloadable.
                when (errorCode) {
                    "404" -> OfflineDownloadError.CapiNotAvailable()
                    "403.71" -> OfflineDownloadError.CapiNotAuthorized()
                    "403.72" -> OfflineDownloadError.CapiGeoLocation()
                    "403.73" -> OfflineDownloadError.CapiConcurrency()
                    "403.74" -> OfflineDownloadError.CapiBlackout()
                    "403.75" -> OfflineDownloadError.CapiProxy()
                    "403.76" -> OfflineDownloadError.CapiParentalControl()
                    "403.77" -> OfflineDownloadError.CapiNotAllowed()
                    "403.78" -> OfflineDownloadError.CapiNotDownloadable()
                    "403.79" -> OfflineDownloadError.CapiInvalidCredentials()
                    "403.80" -> OfflineDownloadError.CapiManifestCheckout()
                    "403.81" -> OfflineDownloadError.CapiMaxDownloads()
                    "403.83" -> OfflineDownloadError.CapiForbidden()
                    "403.84" -> OfflineDownloadError.CapiMaxActiveDevices()
                    "403.85" -> OfflineDownloadError.CapiMaxUniqueDevices()
                    "403.86" -> OfflineDownloadError.CapiNotDownloadable()
                    else -> OfflineDownloadError.Unknown()
                }
            } catch (e: Exception) {
                // Malformed JSON or a missing ErrorCode throws JSONException, which lands here and
                // becomes Unknown instead of reaching the caller.
                OfflineDownloadError.Unknown()
            }
        }

        /**
         * Values stored in errorCorrection, which callers compare against these constants to
         * choose a follow-up action.
         */
        const val ERROR_CORRECTION_DEVICE_MANAGEMENT = 1
        const val ERROR_CORRECTION_APP_SETTINGS = 2
    }
}
