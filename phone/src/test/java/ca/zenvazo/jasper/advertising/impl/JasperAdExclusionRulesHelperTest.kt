/*
 * Checks two paths of JasperAdExclusionRulesHelper. A time-based rule rewrites the adRule custom
 * parameter once the active session reaches a threshold. A content-based rule decides whether
 * resumed playback skips earlier ad breaks, and from which second. The helper is called statically
 * and every check builds fresh inputs, so nothing carries from one assertion to the next.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.JasperAdsHierarchyParameters
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdContentBasedExclusionRules
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdTimeBasedExclusionRules
import ca.zenvazo.jasper.api.config.models.JasperContentBasedExclusionRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JasperAdExclusionRulesHelperTest {
    /**
     * The rule under test is "skipPre", applied from 600 seconds of active session onward.
     */
    private val skipPreAfterTenMinutes = JasperBrandAdvertisingVideoAdTimeBasedExclusionRules(rule = "skipPre", applyRuleAfterActiveSessionInSeconds = 600)

    /**
     * The ad rule goes last, after an unrelated "genre" pair, so the checks also prove that other
     * pairs keep their place and value when the rule is rewritten.
     */
    private fun parameters(adRule: String) =
        JasperAdsHierarchyParameters.Parameters("/ad/unit", true, listOf("genre" to "drama", "adRule" to adRule))

    @Test
    fun preRollIsDroppedOnceTheSessionReachesTheThreshold() {
        val before = parameters("premid")
        // At 599 seconds, one below the threshold, the helper hands back the very same instance
        // rather than an equal copy, so callers can spot "no change" by identity.
        assertSame(before, JasperAdExclusionRulesHelper.applyTimeBasedRules(skipPreAfterTenMinutes, before, 599))

        // At exactly 600 the threshold counts as reached, so "premid" loses its pre-roll and
        // becomes "mid".
        assertEquals(
            listOf("genre" to "drama", "adRule" to "mid"),
            JasperAdExclusionRulesHelper.applyTimeBasedRules(skipPreAfterTenMinutes, parameters("premid"), 600).customParams
        )
        // With a pre-roll only, dropping it leaves no ads at all, and the expected value is
        // "noads" rather than an empty string.
        assertEquals(
            listOf("genre" to "drama", "adRule" to "noads"),
            JasperAdExclusionRulesHelper.applyTimeBasedRules(skipPreAfterTenMinutes, parameters("pre"), 900).customParams
        )
    }

    @Test
    fun resumingSkipsEarlierAdBreaksOnlyWhenTheRuleSaysSo() {
        val skipOnResume = JasperBrandAdvertisingVideoAdContentBasedExclusionRules(rule = "skipPreviousOnResume")
        // 754.8 seconds gives 754, so the fraction is cut off and not rounded up to 755.
        assertEquals(754, JasperAdExclusionRulesHelper.getAdsStartPositionInSeconds(skipOnResume, 754.8, false))
        // Any rule other than skip-on-resume yields no start position, even with a non-zero
        // position.
        assertNull(JasperAdExclusionRulesHelper.getAdsStartPositionInSeconds(JasperBrandAdvertisingVideoAdContentBasedExclusionRules(rule = "disabled"), 754.8, false))
        // A position of zero yields no start position either.
        assertNull(JasperAdExclusionRulesHelper.getAdsStartPositionInSeconds(skipOnResume, 0.0, true))

        // This overload takes the rule as an enum and answers true only for
        // SKIP_PREVIOUS_ON_RESUME with a non-zero position.
        assertTrue(JasperAdExclusionRulesHelper.shouldSkipPreviousAdBreaks(JasperContentBasedExclusionRule.SKIP_PREVIOUS_ON_RESUME, 754.8, false))
        assertFalse(JasperAdExclusionRulesHelper.shouldSkipPreviousAdBreaks(JasperContentBasedExclusionRule.SKIP_PREVIOUS_ON_RESUME, 0.0, false))
        assertFalse(JasperAdExclusionRulesHelper.shouldSkipPreviousAdBreaks(JasperContentBasedExclusionRule.DISABLED, 754.8, false))
    }
}
