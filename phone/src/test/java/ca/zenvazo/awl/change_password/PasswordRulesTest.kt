package ca.zenvazo.awl.change_password

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules a new password must meet when sign-in asks for a password change: 8 to 128
 * characters, a special character, a digit and an upper-case letter.
 */
class PasswordRulesTest {

    private val rules = listOf(CharacterLengthRule, SpecialCharacterRule, NumberRule, UpperCaseRule)

    private fun failedRules(password: String): List<Rules> = rules.filterNot { it.evaluate(password) }

    @Test
    fun eachRuleRejectsOnlyThePasswordThatLacksItsPart() {
        assertEquals(emptyList<Rules>(), failedRules("Secret#12"))
        assertEquals(emptyList<Rules>(), failedRules("A1@" + "a".repeat(125)))

        assertEquals(listOf(CharacterLengthRule), failedRules("Sec#12a"))
        assertEquals(listOf(CharacterLengthRule), failedRules("A1@" + "a".repeat(126)))
        assertEquals(listOf(SpecialCharacterRule), failedRules("Secret123"))
        assertEquals(listOf(NumberRule), failedRules("Secret#ab"))
        assertEquals(listOf(UpperCaseRule), failedRules("secret#12"))
    }
}
