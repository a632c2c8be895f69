package ca.zenvazo.lib.shared.exception;

/**
 * Thrown when an argument is outside the values a method accepts.
 */
public class BMInvalidArgumentException extends IllegalArgumentException {
    public BMInvalidArgumentException(String message) {
        super(message);
    }
}
