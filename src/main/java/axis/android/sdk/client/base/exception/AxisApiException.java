/*
 * Checked exception that wraps an AxisServiceError and builds its message from the error's
 * response code, request path and nested service error message, so the wrapped error and its
 * service error must be non-null when the message is read.
 */
package axis.android.sdk.client.base.exception;

import axis.android.sdk.client.base.network.AxisServiceError;

public class AxisApiException extends Exception {

    private final AxisServiceError axisServiceError;

    public AxisApiException(AxisServiceError axisServiceError) {
        this.axisServiceError = axisServiceError;
    }

    public AxisServiceError getAxisServiceError() {
        return axisServiceError;
    }

    @Override
    public String getMessage() {
        // For example, code 404, path "/account" and message "Not found" give "404, /account, Not
        // found".
        return String.format("%d, %s, %s",
                axisServiceError.getResponseCode(),
                axisServiceError.getRequestPath(),
                getErrorMessage()
        );
    }

    public String getErrorMessage() {
        return axisServiceError.getServiceError().getMessage();
    }
}
