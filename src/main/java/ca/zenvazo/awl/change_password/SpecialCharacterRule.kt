/*
 * Passes when the password contains one of @ # $ % ^ & + =, so a password whose only symbol is an
 * exclamation mark fails.
 */
package ca.zenvazo.awl.change_password

object SpecialCharacterRule : Rules() {
    override fun evaluate(password: CharSequence): Boolean {
        val pattern = "(?=.*[@#\$%^&+=])".toRegex()
        return pattern.containsMatchIn(password)
    }
}
