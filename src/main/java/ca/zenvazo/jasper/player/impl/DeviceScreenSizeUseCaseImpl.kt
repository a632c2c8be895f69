/*
 * Derives, from a stream of screen sizes, whether the screen's aspect ratio is far enough from
 * 16:9, in either orientation, to allow zooming.
 */
package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.models.JasperDeviceScreenSize
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

internal class DeviceScreenSizeUseCaseImpl(
    override val deviceScreenSize: Publisher<JasperDeviceScreenSize>,
) : JasperDeviceScreenSizeUseCase {

    // 16 : 9
    private val ratioToCompare = 1.7777778f
    // 9 : 16
    private val reciprocalRatioToCompare = 0.5625f
    private val ratioTolerance = 0.02

    /**
     * Ratio < 16 : 9 > can zoom
     * Ratio = 16 : 9 > can't zoom
     * Ratio > 16 : 9 > can zoom
     *
     * Ratio < 9 : 16 > can zoom
     * Ratio = 9 : 16 > can't zoom
     * Ratio > 9 : 16 > can zoom
     */
    override val deviceScreenCanZoom = deviceScreenSize.map {
        // A zero width or height yields false instead of dividing by zero.
        it.takeUnless { screenSize -> screenSize.height == 0 || screenSize.width == 0 }?.let { notZeroSizeScreen ->
            val ratio = notZeroSizeScreen.width.toFloat() / notZeroSizeScreen.height
            // Zoom is allowed only when the ratio differs from both 16:9 and 9:16 by at least
            // 0.02. For example, 1920x1080 gives about 1.7778, so false, while 2400x1080 gives
            // about 2.2222, so true.
            Math.abs(ratio - ratioToCompare) >= ratioTolerance && Math.abs(ratio - reciprocalRatioToCompare) >= ratioTolerance
        } ?: false
    }
}
