/*
 * Fixes the success type to Void, so onRequestSuccess can only receive null.
 */
package bond.precious.callback.account;

import bond.precious.callback.PreciousCallback;

public interface EmailPasswordRecoveryCallback extends PreciousCallback<Void> {

}
