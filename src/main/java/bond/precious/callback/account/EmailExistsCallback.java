/*
 * Fixes the generic callback's success payload to a Boolean value.
 */
package bond.precious.callback.account;

import bond.precious.callback.PreciousCallback;

public interface EmailExistsCallback extends PreciousCallback<Boolean> {

}
