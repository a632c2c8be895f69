/*
 * Declares the rooted-device check; true stops validation with a DeviceRooted error.
 */
package ca.zenvazo.lib.bond.offline.validator;

import android.content.Context;

public interface ValidateRootDetection {

    boolean isDeviceRooted(final Context context);
}
