/*
 * Checked exception with no fields of its own; each constructor forwards its optional message and
 * cause unchanged to Exception.
 */
package ca.zenvazo.optinlibrary.exceptions;

public final class InvalidFlowTypeException extends Exception {

    public InvalidFlowTypeException() {
        super();
    }

    public InvalidFlowTypeException(String message) {
        super(message);
    }

    public InvalidFlowTypeException(final Throwable cause) {
        super(cause);
    }

    public InvalidFlowTypeException(String message, Throwable cause) {
        super(message, cause);
    }
}
