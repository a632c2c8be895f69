package axis.android.sdk.client.base.exception;

/**
 * Thrown in place of an AxisApiException when a failed response could not be read.
 */
public class AxisConvertResponseException extends Exception {

    public AxisConvertResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
