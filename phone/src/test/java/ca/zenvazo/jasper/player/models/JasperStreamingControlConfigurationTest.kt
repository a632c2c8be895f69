/*
 * Tests how a brand's streaming-control configuration is resolved against platform defaults for
 * live or VOD playback. toStreamingControlConfiguration picks the live or the VOD buffering and
 * error-strategy sections by isLive. In the Android values it replaces what the expected results
 * treat as invalid (negative, null, or a fraction above 1) with the matching default, and it keeps
 * the iOS section as given. A section the brand leaves unset comes out null instead of being
 * filled from the defaults.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios.JasperBrandPlayerStreamingControlIosBufferingConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JasperStreamingControlConfigurationTest {
    /**
     * These are the values invalid brand entries fall back to, given positionally: the Android
     * error strategy (3, 1000, 8000, 8000) and buffering (0.5f, 15000, 50000, 2500, 5000). No
     * other platform has defaults here.
     */
    private val defaults = JasperStreamingControlConfiguration(
        errorStrategyConfiguration = JasperBrandPlayerStreamingControlErrorStrategyConfiguration(
            android = JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration(3, 1000, 8000, 8000)
        ),
        bufferingConfiguration = JasperBrandPlayerStreamingControlBufferingConfiguration(
            android = JasperBrandPlayerStreamingControlAndroidBufferingConfiguration(0.5f, 15000, 50000, 2500, 5000)
        )
    )

    @Test
    fun liveBufferingOutOfBoundsValuesTakeDefaultsAndOtherPlatformsPassThrough() {
        // Only one iOS field is set, and the expected result holds this same object, so iOS values
        // pass through unchecked.
        val ios = JasperBrandPlayerStreamingControlIosBufferingConfiguration(preferredForwardBufferDurationInMilliseconds = 3000)
        val brand = JasperBrandPlayerStreamingControlConfiguration(
            liveBufferingConfiguration = JasperBrandPlayerStreamingControlBufferingConfiguration(
                android = JasperBrandPlayerStreamingControlAndroidBufferingConfiguration(1.5f, -1, 20000, 2500, 5000),
                ios = ios
            ),
            vodBufferingConfiguration = JasperBrandPlayerStreamingControlBufferingConfiguration(enabled = true)
        )

        val result = brand.toStreamingControlConfiguration(isLive = true, defaultPlatformConfiguration = defaults)

        assertEquals(
            JasperBrandPlayerStreamingControlBufferingConfiguration(
                enabled = false,
                android = JasperBrandPlayerStreamingControlAndroidBufferingConfiguration(0.5f, 15000, 20000, 2500, 5000),
                ios = ios
            ),
            result.bufferingConfiguration
        )
        // No live error strategy was given, so the result has none, even though Android
        // error-strategy defaults exist.
        assertNull(result.errorStrategyConfiguration)
    }

    @Test
    fun vodErrorStrategyKeepsZeroAndReplacesNegativeValues() {
        val brand = JasperBrandPlayerStreamingControlConfiguration(
            vodErrorStrategyConfiguration = JasperBrandPlayerStreamingControlErrorStrategyConfiguration(
                enabled = true,
                android = JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration(-2, 0, null, 4000)
            )
        )

        val result = brand.toStreamingControlConfiguration(isLive = false, defaultPlatformConfiguration = defaults)

        assertEquals(
            JasperBrandPlayerStreamingControlErrorStrategyConfiguration(
                enabled = true,
                android = JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration(3, 0, 8000, 4000)
            ),
            result.errorStrategyConfiguration
        )
        // Only the VOD error strategy was set, so the VOD buffering result is null.
        assertNull(result.bufferingConfiguration)
    }
}
