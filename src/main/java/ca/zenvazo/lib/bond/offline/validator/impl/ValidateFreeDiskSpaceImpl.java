/*
 * Reports insufficient space whenever the shared disk monitor says its threshold is exceeded.
 */
package ca.zenvazo.lib.bond.offline.validator.impl;

import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;
import ca.zenvazo.lib.bond.offline.validator.ValidateFreeDiskSpace;

public class ValidateFreeDiskSpaceImpl implements ValidateFreeDiskSpace {

    @Override
    public boolean hasInsufficientFreeDiskSpace() {
        return OfflineDownloadProvider.getDiskMonitor().isThresholdExceeded();
    }
}
