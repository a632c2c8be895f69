/*
 * Fixes the generic callback's success payload to a String value.
 */
package bond.precious.callback.device;

import bond.precious.callback.PreciousCallback;

public interface DeleteDeviceCallback extends PreciousCallback<String> {

}
