/*
 * Lists the error kinds a message can be looked up by; only GENERIC_ERROR exists.
 */
package awl.application.network.error;

public enum ErrorMapping {
    GENERIC_ERROR,
}
