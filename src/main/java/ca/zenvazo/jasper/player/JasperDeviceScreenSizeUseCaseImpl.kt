/*
 * Derives the zoom flag from the screen size stream by comparing the width-to-height ratio with
 * 16:9 and 9:16.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperDeviceScreenSize
import com.mirego.trikot.streams.reactive.map
import kotlin.math.abs
import org.reactivestreams.Publisher

internal class JasperDeviceScreenSizeUseCaseImpl(
   override val deviceScreenSize: Publisher<JasperDeviceScreenSize>
) : JasperDeviceScreenSizeUseCase {
    private val ratioToCompare = 16f/9f
    private val reciprocalRatioToCompare = 9f/16f
    /**
     * Absolute tolerance on the ratio. E.g. 1920x1080 gives about 1.778, within 0.02 of 16/9, so
     * zoom is off. 2400x1080 gives about 2.222, far from both ratios, so zoom is on.
     */
    private val ratioTolerance = 0.02

    // Zoom is only useful when the screen is neither 16:9 nor 9:16
    override val deviceScreenCanZoom = deviceScreenSize.map {
        // A zero side would make the ratio infinite or undefined, so such sizes report no zoom.
        if (it.width == 0 || it.height == 0) return@map false
        val ratio = it.width.toFloat() / it.height.toFloat()
        abs(ratio - ratioToCompare) >= ratioTolerance && abs(ratio - reciprocalRatioToCompare) >= ratioTolerance
    }
}
