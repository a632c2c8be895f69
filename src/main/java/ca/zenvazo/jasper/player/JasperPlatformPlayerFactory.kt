/*
 * Produces a platform player, given a stream of UI languages and a flag for picture-in-picture
 * support.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import org.reactivestreams.Publisher

interface JasperPlatformPlayerFactory {
    fun createPlayer(uiLanguage: Publisher<JasperLanguage>, isPictureInPictureFeatureEnabled: Boolean): JasperPlatformPlayer
}
