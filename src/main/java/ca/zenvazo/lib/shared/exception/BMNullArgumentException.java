package ca.zenvazo.lib.shared.exception;

/**
 * Thrown when a required argument is null.
 */
public class BMNullArgumentException extends IllegalArgumentException {
    public BMNullArgumentException(String message) {
        super(message);
    }
}
