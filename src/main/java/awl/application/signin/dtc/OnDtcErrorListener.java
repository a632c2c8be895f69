/*
 * Callbacks through which the sign-in screens ask a host to show or clear error states.
 */
package awl.application.signin.dtc;

public interface OnDtcErrorListener {
    void clearError();
    void onDtcError(String errorMessage);
    void onDtcPasswordError();
    void changePassowordError(String errorMessage);
    void onLoginAfterChangePasswordError();
    void emailDoesNotExist();
}
