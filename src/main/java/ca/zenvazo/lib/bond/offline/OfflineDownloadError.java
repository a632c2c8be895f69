/*
 * Defines the reasons an offline download can fail, each tied to an Android string resource that
 * holds its user-facing message. getManifestError turns a manifest error JSON body into one of
 * these reasons by reading its "ErrorCode" field. toString(Context) then looks up the message text
 * through the app's resources.
 */
package ca.zenvazo.lib.bond.offline;

import android.content.Context;

import bond.offline.R;

import org.json.JSONException;
import org.json.JSONObject;

public enum OfflineDownloadError {
    UNKNOWN(R.string.bond_offline_error_unknown),
    ALREADY_EXISTS(R.string.bond_offline_error_exists),
    IS_DELETING(R.string.bond_offline_error_is_deleting),
    LICENSE_DOWNLOAD(R.string.bond_offline_error_license_download),
    VALIDATION_STORAGE(R.string.bond_offline_error_insufficient_free_space),
    VALIDATION_ROOT(R.string.bond_offline_error_root),
    VALIDATION_JWT(R.string.bond_offline_error_jwt_refresh),
    VALIDATION_JWT_DOWNLOAD(R.string.bond_offline_error_jwt_download),
    VALIDATION_SUBSCRIPTION_DOWNLOAD(R.string.bond_offline_error_subscription_required),
    VALIDATION_REGISTRATION(R.string.bond_offline_error_registration),
    VALIDATION_RE_REGISTRATION(R.string.bond_offline_error_re_registration),
    VALIDATION_REGISTRATION_TOO_MANY_DEVICE(R.string.bond_offline_error_re_registration_limit_reached),
    VALIDATION_NETWORK_FAIL(R.string.bond_offline_error_network_fail),
    VALIDATION_CELLULAR(R.string.bond_offline_error_cellular),
    VALIDATION_MANIFEST_NOT_AUTHORIZED(R.string.bond_offline_error_not_authorized),
    VALIDATION_MANIFEST_GEO_LOCATION(R.string.bond_offline_error_geo_location),
    VALIDATION_MANIFEST_CONCURRENCY(R.string.bond_offline_error_manifest_concurrency),
    VALIDATION_MANIFEST_BLACKOUT(R.string.bond_offline_error_blackout),
    VALIDATION_MANIFEST_PROXY(R.string.bond_offline_error_proxy),
    VALIDATION_MANIFEST_PARENTAL(R.string.bond_offline_error_parental),
    VALIDATION_MANIFEST_NOT_ALLOWED(R.string.bond_offline_error_not_allowed),
    VALIDATION_MANIFEST_NOT_DOWNLOADABLE(R.string.bond_offline_error_not_downloadable),
    VALIDATION_MANIFEST_INVALID_CREDENTIALS(R.string.bond_offline_error_invalid_credentials),
    VALIDATION_MANIFEST_CHECKOUT_FAILED(R.string.bond_offline_error_checkout_failed),
    VALIDATION_MANIFEST_MAX_DOWNLOADS(R.string.bond_offline_error_max_downloads),
    VALIDATION_MANIFEST_CONTENT_NOT_AVAILABLE(R.string.bond_offline_error_content_not_available);

    /**
     * Holds the resource id rather than the text, so the text is resolved at lookup time against
     * whatever resources the caller's Context supplies.
     */
    public final int messageResId;

    OfflineDownloadError(int messageResId) {
        this.messageResId = messageResId;
    }

    /**
     * This overloads rather than overrides toString, so the plain toString() still returns the
     * constant's name. The Context's resources must contain the string behind messageResId.
     */
    public String toString(Context context) {
        return context.getResources().getString(messageResId);
    }

    /**
     * Only UNKNOWN or a VALIDATION_MANIFEST_* constant can come back. For example,
     * {"ErrorCode":"403.73"} yields VALIDATION_MANIFEST_CONCURRENCY, while {"ErrorCode":"500"}
     * yields UNKNOWN.
     */
    public static OfflineDownloadError getManifestError(String json) {
        try {
            JSONObject errorObject = new JSONObject(json);
            // Codes must match exactly as strings, so "403.7" or "404.1" fall to default.
            // getString throws JSONException when the key is absent, and that is caught below.
            switch (errorObject.getString("ErrorCode")) {
                case "403.71":
                    return VALIDATION_MANIFEST_NOT_AUTHORIZED;
                case "403.72":
                    return VALIDATION_MANIFEST_GEO_LOCATION;
                case "403.73":
                    return VALIDATION_MANIFEST_CONCURRENCY;
                case "403.74":
                    return VALIDATION_MANIFEST_BLACKOUT;
                case "403.75":
                    return VALIDATION_MANIFEST_PROXY;
                case "403.76":
                    return VALIDATION_MANIFEST_PARENTAL;
                case "403.77":
                    return VALIDATION_MANIFEST_NOT_ALLOWED;
                case "403.78":
                    return VALIDATION_MANIFEST_NOT_DOWNLOADABLE;
                case "403.79":
                    return VALIDATION_MANIFEST_INVALID_CREDENTIALS;
                case "403.80":
                    return VALIDATION_MANIFEST_CHECKOUT_FAILED;
                case "403.81":
                    return VALIDATION_MANIFEST_MAX_DOWNLOADS;
                case "404":
                    return VALIDATION_MANIFEST_CONTENT_NOT_AVAILABLE;
                default:
                    return UNKNOWN;
            }
        } catch (JSONException e) {
            return UNKNOWN;
        }
    }
}
