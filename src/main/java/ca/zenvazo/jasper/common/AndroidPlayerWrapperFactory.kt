/*
 * Player factory that builds an AndroidPlayerWrapper for the given view, using the configured
 * forced DRM level and the UI language stream.
 */
package ca.zenvazo.jasper.common

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.common.ui.JasperPlayerView
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlatformPlayerFactory

import org.reactivestreams.Publisher

class AndroidPlayerWrapperFactory(private val view: JasperPlayerView) : JasperPlatformPlayerFactory {
    override fun createPlayer(
        uiLanguage: Publisher<JasperLanguage>,
        isPictureInPictureFeatureEnabled: Boolean,
    ): JasperPlatformPlayer {
        // isPictureInPictureFeatureEnabled is not used here.
        return AndroidPlayerWrapper(view, JasperConfigurator.forcedDrmLevel, uiLanguage)
    }
}
