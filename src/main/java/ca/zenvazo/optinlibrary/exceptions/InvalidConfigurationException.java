package ca.zenvazo.optinlibrary.exceptions;

/**
 * An exception to be thrown when the OptInConfig JsonObject has invalid values
 */

public final class InvalidConfigurationException extends Exception {

    /**
     * Checked exception; the model constructors throw it when a required JSON value is missing or
     * malformed.
     */
    public InvalidConfigurationException() {
        super();
    }

    public InvalidConfigurationException(String message) {
        super(message);
    }

    public InvalidConfigurationException(final Throwable cause) {
        super(cause);
    }

    public InvalidConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
