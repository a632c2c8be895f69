/*
 * Exposes streams of the device screen size and of whether that screen can be zoomed.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperDeviceScreenSize
import org.reactivestreams.Publisher

interface JasperDeviceScreenSizeUseCase {
    val deviceScreenSize: Publisher<JasperDeviceScreenSize>
    val deviceScreenCanZoom: Publisher<Boolean>
}
