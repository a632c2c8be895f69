/*
 * Callback for a password change whose success result is a String.
 */
package bond.precious.callback.login;

import bond.precious.callback.PreciousCallback;

public interface ChangePasswordCallback extends PreciousCallback<String> { }
