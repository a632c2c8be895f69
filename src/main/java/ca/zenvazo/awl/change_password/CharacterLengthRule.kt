/*
 * Passes when the password has 8 to 128 characters inclusive, so 7 fails and 8 passes.
 */
package ca.zenvazo.awl.change_password

object CharacterLengthRule : Rules() {
    override fun evaluate(password: CharSequence): Boolean {
        return password.length in 8..128
    }
}
