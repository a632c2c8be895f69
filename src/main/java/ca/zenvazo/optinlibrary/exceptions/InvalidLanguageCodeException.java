/*
 * Checked exception raised by language-code lookups; TermsModel logs it per language while
 * building, but getTermsAndConditions passes it to callers.
 */
package ca.zenvazo.optinlibrary.exceptions;

public final class InvalidLanguageCodeException extends Exception {

    public InvalidLanguageCodeException() {
        super();
    }

    public InvalidLanguageCodeException(String message) {
        super(message);
    }

    public InvalidLanguageCodeException(final Throwable cause) {
        super(cause);
    }

    public InvalidLanguageCodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
