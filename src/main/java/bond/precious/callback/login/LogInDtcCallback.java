/*
 * Subtype of LogInCallback that declares no methods of its own.
 */
package bond.precious.callback.login;

public interface LogInDtcCallback extends LogInCallback {

}
