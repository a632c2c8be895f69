/*
 * Declares the device registration check: a null return means the device is registered, and
 * anything else is the error to report.
 */
package ca.zenvazo.lib.bond.offline.validator;

import bond.core.BondProvider;

import ca.zenvazo.lib.bond.offline.OfflineDownloadError;

public interface ValidateDeviceRegistration {

    OfflineDownloadError checkDeviceRegistration(final BondProvider bondProvider);
}
