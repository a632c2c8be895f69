/*
 * Passes when any ASCII digit 0-9 appears anywhere, so abc1 passes and abcd fails.
 */
package ca.zenvazo.awl.change_password

object NumberRule : Rules() {
    override fun evaluate(password: CharSequence): Boolean {
        val pattern = "(?=.*[0-9])".toRegex()

        return pattern.containsMatchIn(password)
    }
}
