/*
 * Runs the pre-download checks for offline content on a background thread and reports the result
 * through a Callback: the manifest URL on success, or the first error found. The checks run in a
 * fixed order: network, free disk space, root detection, JWT refresh, device registration, then
 * manifest access. Each failure returns early, so the later checks and their network requests are
 * skipped. Each check sits behind an interface. The constructor builds a default implementation of
 * each, and the setters can swap one in before doValidation runs. The context, provider and
 * manifest creator are shared by all checks.
 */
package ca.zenvazo.lib.bond.offline.validator;

import android.content.Context;

import bond.core.BondProvider;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.OfflineDownloadError;
import ca.zenvazo.lib.bond.offline.OfflineManifestCreator;
import ca.zenvazo.lib.bond.offline.validator.impl.ValidateDeviceRegistrationImpl;
import ca.zenvazo.lib.bond.offline.validator.impl.ValidateFreeDiskSpaceImpl;
import ca.zenvazo.lib.bond.offline.validator.impl.ValidateJwtImpl;
import ca.zenvazo.lib.bond.offline.validator.impl.ValidateManifestUrlImpl;
import ca.zenvazo.lib.bond.offline.validator.impl.ValidateRootDetectionImpl;

import java.util.Map;

public class OfflineDownloadValidator {

    /**
     * The application context is kept instead of the caller's, so the worker thread does not keep
     * a short-lived component alive.
     */
    private final Context context;
    private final BondProvider bondProvider;
    private final OfflineManifestCreator offlineManifestCreator;
    private ValidateFreeDiskSpace validateFreeDiskSpace;
    private ValidateRootDetection validateRootDetection;
    private ValidateJwt validateJwt;
    private ValidateDeviceRegistration validateDeviceRegistration;
    private ValidateManifestUrl validateManifestUrl;

    /**
     * These keys are looked up in the map returned by ValidateJwt. They must match the keys
     * ValidateJwtImpl puts, because get() returns null for an unknown key and unboxing that null
     * throws.
     */
    private final String VALID_JWT = "VALID_JWT";
    private final String DOWNLOAD_AVAILABLE = "DOWNLOAD_AVAILABLE";
    private final String SUBSCRIBED = "SUBSCRIBED";

    /**
     * Builds the default implementation of each check. Any of them can be replaced through the
     * setters below before validation starts.
     */
    public OfflineDownloadValidator(final Context context, final BondProvider provider, final OfflineManifestCreator manifestCreator) {
        this.context = context.getApplicationContext();
        this.bondProvider = provider;
        this.offlineManifestCreator = manifestCreator;
        validateFreeDiskSpace = new ValidateFreeDiskSpaceImpl();
        validateRootDetection = new ValidateRootDetectionImpl();
        validateJwt = new ValidateJwtImpl();
        validateDeviceRegistration = new ValidateDeviceRegistrationImpl();
        validateManifestUrl = new ValidateManifestUrlImpl();
    }

    public void setValidateFreeDiskSpace(final ValidateFreeDiskSpace validateFreeDiskSpace) {
        this.validateFreeDiskSpace = validateFreeDiskSpace;
    }

    public void setValidateRootDetection(final ValidateRootDetection validateRootDetection) {
        this.validateRootDetection = validateRootDetection;
    }

    public void setValidateJwt(final ValidateJwt validateJwt) {
        this.validateJwt = validateJwt;
    }

    public void setValidateDeviceRegistration(final ValidateDeviceRegistration validateDeviceRegistration) {
        this.validateDeviceRegistration = validateDeviceRegistration;
    }

    public void setValidateManifestUrl(final ValidateManifestUrl validateManifestUrl) {
        this.validateManifestUrl = validateManifestUrl;
    }

    /**
     * Starts a new thread on each call and returns at once. Callback methods are invoked on that
     * worker thread, not on the caller's thread. lang reaches the manifest request only when
     * isMultiLang is true; otherwise null is passed.
     */
    public void doValidation(final String destinationCode, final int contentId, final int contentPackageId, final String lang, final boolean isMultiLang, final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // network connection check
                Boolean canAccessNetwork = OfflineDownload.hasAppropriateConnection();
                // A null result means the connection state is unknown. Only an explicit false
                // stops validation, so null goes on to the remaining checks.
                if (canAccessNetwork != null && !canAccessNetwork) {
                    OfflineDownload.LOGGER.w("No appropriate network connection.");
                    callback.onValidationError(new OfflineDownloadError.WifiOnly());
                    return;
                }
                OfflineDownload.LOGGER.v("Device has appropriate network connection.");

                // free disk space check
                OfflineDownload.LOGGER.v("Doing free disk space validation");
                // Runs before any network request, so a full disk fails without contacting a
                // server.
                if (validateFreeDiskSpace.hasInsufficientFreeDiskSpace()) {
                    OfflineDownload.LOGGER.w("Device has insufficient free disk space, aborting.");
                    callback.onValidationError(new OfflineDownloadError.InsufficientSpace());
                    return;
                }
                OfflineDownload.LOGGER.v("Device has sufficient free disk space");

                // root detection
                OfflineDownload.LOGGER.v("Doing root detection.");
                if (validateRootDetection.isDeviceRooted(context)) {
                    OfflineDownload.LOGGER.w("Device is rooted, aborting.");
                    callback.onValidationError(new OfflineDownloadError.DeviceRooted());
                    return;
                }
                OfflineDownload.LOGGER.v("Device is not rooted.");

                // jwt check
                OfflineDownload.LOGGER.v("Doing JWT validation.");
                // A null map skips the block below, and validation goes on to the device check.
                Map<String, Boolean> jwtResult = validateJwt.isJwtValid(bondProvider);
                if (jwtResult != null && (!jwtResult.get(VALID_JWT) || !jwtResult.get(DOWNLOAD_AVAILABLE))) {
                    // Error precedence: an invalid token reports Jwt first. Otherwise download is
                    // disabled, and SUBSCRIBED picks the error. Example: VALID_JWT true,
                    // DOWNLOAD_AVAILABLE false, SUBSCRIBED false gives SubscriptionMissing;
                    // SUBSCRIBED true gives BduNotSupported.
                    if (!jwtResult.get(VALID_JWT)) {
                        OfflineDownload.LOGGER.w("JWT is not valid, aborting.");
                        callback.onValidationError(new OfflineDownloadError.Jwt());
                    } else if (!jwtResult.get(SUBSCRIBED)) {
                        OfflineDownload.LOGGER.w("JWT indicate user does not have offline download, aborting.");
                        callback.onValidationError(new OfflineDownloadError.SubscriptionMissing());
                    } else {
                        OfflineDownload.LOGGER.w("JWT indicate download not supported, aborting.");
                        callback.onValidationError(new OfflineDownloadError.BduNotSupported());
                    }
                    return;
                }
                OfflineDownload.LOGGER.v("JWT is valid.");

                // device registration check
                OfflineDownload.LOGGER.v("Doing device registration check.");
                // Null means the device is registered or was just registered. Any non-null error
                // is handed to the callback unchanged.
                OfflineDownloadError response = validateDeviceRegistration.checkDeviceRegistration(bondProvider);
                if (response != null) {
                    OfflineDownload.LOGGER.w("Device registration failed: " + response + ", aborting.");
                    callback.onValidationError(response);
                    return;
                }

                // manifest url check
                OfflineDownload.LOGGER.v("Validating manifest access.");
                // The device id is read after the registration check, so an id stored by a fresh
                // registration is the one sent with the manifest request.
                final String androidDeviceId = bondProvider.getApiAuthManager().getDeviceId();
                String dashSegwayManifestUrl = offlineManifestCreator.getDashManifest(androidDeviceId, destinationCode, contentId, contentPackageId, isMultiLang ? lang : null);
                ValidateManifestUrl.Result result = validateManifestUrl.getManifestUrl(dashSegwayManifestUrl, bondProvider);
                // A Result holds either a url or an error. The error is tested first and, when
                // set, ends validation with that error.
                if (result.error != null) {
                    OfflineDownload.LOGGER.w("Error getting manifest: " + result.error + ", aborting.");
                    callback.onValidationError(result.error);
                } else {
                    OfflineDownload.LOGGER.v("Retrieved manifest");
                    callback.onValidationSuccess(result.url);
                }
            }
        }).start();
    }

    public void release() {
    }

    /**
     * Both methods are called on the worker thread started by doValidation.
     */
    public interface Callback {

        void onValidationSuccess(final String manifestUrl);

        void onValidationError(final OfflineDownloadError error);
    }
}
