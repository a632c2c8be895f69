/*
 * Passes when any ASCII capital A-Z appears, and accented capitals such as É do not count.
 */
package ca.zenvazo.awl.change_password

object UpperCaseRule : Rules() {
    override fun evaluate(password: CharSequence): Boolean {
        val pattern = "(?=.*[A-Z])".toRegex()
        return pattern.containsMatchIn(password)
    }
}
