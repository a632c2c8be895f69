/*
 * Checks that toSimpleProfile maps Maturity.PRE_SCHOOL to SimpleProfile.Maturity.PRESCHOOL for a
 * payload with only maturity and nickname set.
 */
package network.data.apiclients.models

import bond.SimpleProfile
import org.junit.Assert.assertEquals
import org.junit.Test

class UmProfilePayloadTest {

    @Test
    fun aPreschoolPayloadKeepsItsMaturityAsASimpleProfile() {
        val profile = UmProfilePayload.toSimpleProfile(UmProfilePayload(maturity = Maturity.PRE_SCHOOL, nickname = "Tot"))

        assertEquals(SimpleProfile.Maturity.PRESCHOOL, profile.maturity)
    }
}
