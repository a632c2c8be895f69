package bond.precious.callback.account;

import bond.precious.callback.PreciousCallback;

/**
 * Receives true in onRequestSuccess once the account is created and its first login has stored
 * the tokens.
 */
public interface CreateAccountCallback extends PreciousCallback<Boolean> {

}
