/*
 * Receives a registration outcome, either a status string or a failure status code.
 */
package awl.application.device;

public interface RegistrationCallback {
    void onResult(String status);
    void onFailOpen(int statusCode);
}
