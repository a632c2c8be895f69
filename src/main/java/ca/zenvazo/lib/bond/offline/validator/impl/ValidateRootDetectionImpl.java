/*
 * Delegates the rooted check to RootDetection.isRooted with the given context, then logs the
 * answer at debug level and returns it unchanged.
 */
package ca.zenvazo.lib.bond.offline.validator.impl;

import android.content.Context;

import zenvazo.security.RootDetection;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.validator.ValidateRootDetection;

public class ValidateRootDetectionImpl implements ValidateRootDetection {

    @Override
    public boolean isDeviceRooted(final Context context) {
        boolean result = RootDetection.isRooted(context);
        OfflineDownload.LOGGER.d("Validate device is rooted: " + result);
        return result;
    }
}
