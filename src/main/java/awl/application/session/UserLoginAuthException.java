/*
 * Checked exception carrying a message for a failed user login.
 */
package awl.application.session;

public class UserLoginAuthException extends Exception {
    public UserLoginAuthException(String message) {
        super(message);
    }
}
