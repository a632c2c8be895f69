/*
 * Contract for a single password check, where true means the password satisfies it.
 */
package ca.zenvazo.awl.change_password

interface PasswordRules {
    fun evaluate(password: CharSequence): Boolean
}
