/*
 * Fixes the generic callback's success payload to a Boolean value.
 */
package bond.precious.callback.device;

import bond.precious.callback.PreciousCallback;

public interface IsDeviceRegisterCallback extends PreciousCallback<Boolean> {

}
