/*
 * Checked exception carrying a message for a failed profile login.
 */
package awl.application.session;

public class ProfileLoginAuthException extends Exception {
    public ProfileLoginAuthException(String message) {
        super(message);
    }
}
