/*
 * Sealed base for the password rule objects, so its subclasses are fixed at compile time.
 */
package ca.zenvazo.awl.change_password

sealed class Rules : PasswordRules
