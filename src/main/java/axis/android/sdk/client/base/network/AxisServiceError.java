package axis.android.sdk.client.base.network;

import axis.android.sdk.service.model.ServiceError;

/**
 * A failed main API call: the service's error, the HTTP response code and the requested URL.
 */
public class AxisServiceError {

    private final ServiceError serviceError;
    private final int responseCode;
    private final String requestPath;

    public AxisServiceError(ServiceError serviceError, int responseCode, String requestPath) {
        this.serviceError = serviceError;
        this.responseCode = responseCode;
        this.requestPath = requestPath;
    }

    public ServiceError getServiceError() {
        return serviceError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getRequestPath() {
        return requestPath;
    }
}
