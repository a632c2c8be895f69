/*
 * Checked exception that getLastDecisionState throws when no decision state is stored, then
 * catches to fall back to UNDECIDED.
 */
package ca.zenvazo.optinlibrary.exceptions;

public final class InvalidDecisionStateException extends Exception {

    public InvalidDecisionStateException() {
        super();
    }

    public InvalidDecisionStateException(String message) {
        super(message);
    }

    public InvalidDecisionStateException(final Throwable cause) {
        super(cause);
    }

    public InvalidDecisionStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
