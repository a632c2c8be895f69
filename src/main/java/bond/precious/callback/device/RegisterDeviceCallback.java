/*
 * Fixes the generic callback's success payload to a UserMgmtDevice model.
 */
package bond.precious.callback.device;

import bond.precious.callback.PreciousCallback;
import bond.usermgmt.model.UserMgmtDevice;

public interface RegisterDeviceCallback extends PreciousCallback<UserMgmtDevice> {

}
