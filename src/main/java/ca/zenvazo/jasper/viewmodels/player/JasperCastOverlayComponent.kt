/*
 * Builds the cast overlay view model from the device name, platform, display size and cast remote
 * use case, then ties its visibility to the casting state.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.viewmodels.player.impl.JasperCastOverlayViewModelImpl
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.reverse
import org.reactivestreams.Publisher

class JasperCastOverlayComponent(
    i18n: I18N,
    platform: JasperPlatform,
    isCasting: Publisher<Boolean>,
    castDeviceFriendlyName: Publisher<String>,
    playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize>,
    castRemoteUseCase: JasperCastRemoteUseCase
) {
    val viewModel = JasperCastOverlayViewModelImpl(
        i18n,
        castDeviceFriendlyName,
        platform,
        playerViewDisplaySize,
        castRemoteUseCase
    ).apply {
        // hidden is the inverse of isCasting, so the overlay shows only while a cast session is
        // running.
        hidden = isCasting.reverse()
    }
}
