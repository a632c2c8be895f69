/*
 * Fixes the generic callback's success payload to a String value.
 */
package bond.precious.callback.profile;

import bond.precious.callback.PreciousCallback;

public interface SendForgottenPasscodeEmailCallback extends PreciousCallback<String> {

}
