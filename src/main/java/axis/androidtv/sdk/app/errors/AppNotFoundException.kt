/*
 * Defines a plain Exception subclass that carries only a message string.
 */
package axis.androidtv.sdk.app.errors

class AppNotFoundException(message: String) : Exception(message)
