/*
 * Calls the DLAR manifest parameters helper with a fixed brand, destination, player name, id and
 * environment. Only the content metadata, the DLAR configuration and the platform info vary
 * between calls. A null result means no parameters should be sent for that combination; otherwise
 * the content asset id and the player profile are checked.
 */
package ca.zenvazo.jasper.player.helper.dlar.freewheel.impl

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdDLARConfiguration
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformAndroidTvOS
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class FreeWheelDLARManifestParametersHelperImplTest {
    private val helper = FreeWheelDLARManifestParametersHelperImpl()
    /**
     * VOD fixture: episode type, package "p1", 1800-second duration.
     */
    private val vod = JasperContentMetadata(JasperContentItem(id = "vod", type = JasperContentItem.Type.EPISODE), "p1", 1800f)
    /**
     * Live fixture with a duration of 0.
     */
    private val live = JasperContentMetadata(JasperContentItem(id = "live", type = JasperContentItem.Type.LIVE), "p2", 0f)
    /**
     * Enables DLAR for VOD content only.
     */
    private val vodOnly = JasperBrandAdvertisingVideoAdDLARConfiguration(enabledForVOD = true)
    private val android = JasperPlatformInformation(JasperPlatform.ANDROID)

    /**
     * The three trailing nulls are optional inputs these tests leave unset.
     */
    private fun parameters(
        metadata: JasperContentMetadata,
        configuration: JasperBrandAdvertisingVideoAdDLARConfiguration?,
        platform: JasperPlatformInformation = android
    ) = helper.getParameters(
        JasperBrand.BELL_MEDIA, "destination", metadata, configuration, platform, "player", "uuid",
        JasperBrandConfigurationEnvironment.PRODUCTION, null, null, null
    )

    @Test
    fun parametersOnlyForTheStreamTypeTheConfigurationEnables() {
        // An episode with VOD enabled produces parameters.
        assertNotNull(parameters(vod, vodOnly))
        // Live content with only VOD enabled produces none.
        assertNull(parameters(live, vodOnly))
        // A missing configuration produces none whatever the content.
        assertNull(parameters(vod, null))
        // The content asset id is taken from the content item id.
        assertEquals("live", parameters(live, JasperBrandAdvertisingVideoAdDLARConfiguration(enabledForLive = true))?.contentAssetId)
    }

    @Test
    fun profileFallsBackToThePlatformDefaultUnlessOneIsConfigured() {
        val fireTv = JasperPlatformInformation(JasperPlatform.ANDROID_TV, platformAndroidTvOS = JasperPlatformAndroidTvOS.FIRE)
        val googleTv = JasperPlatformInformation(JasperPlatform.ANDROID_TV, platformAndroidTvOS = JasperPlatformAndroidTvOS.GOOGLE)

        // With no profile configured, plain Android gets its platform default.
        assertEquals("525803:zenvazo_android_linear", parameters(vod, vodOnly)?.playerProfile)
        // On Android TV, the default profile is chosen by the TV OS value.
        assertEquals("525803:zenvazo_firetv_linear", parameters(vod, vodOnly, fireTv)?.playerProfile)
        assertEquals("525803:zenvazo_androidtv_linear", parameters(vod, vodOnly, googleTv)?.playerProfile)
        // A configured profile overrides the platform default, even on Android TV.
        assertEquals("custom", parameters(vod, vodOnly.copy(playerProfile = "custom"), fireTv)?.playerProfile)
        // An empty configured profile counts as none.
        assertEquals("525803:zenvazo_android_linear", parameters(vod, vodOnly.copy(playerProfile = ""))?.playerProfile)
    }
}
