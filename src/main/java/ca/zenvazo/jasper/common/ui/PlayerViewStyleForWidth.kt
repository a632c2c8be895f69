/*
 * Picks small, medium or large player styling from video width; limits are inclusive.
 */
package ca.zenvazo.jasper.common.ui

internal fun JasperPlayerView.applyPlayerViewStyleForWidth(videoWidth: Int) {
    when {
        videoWidth <= maxWidthSmallPx -> setSmallPlayerView()
        videoWidth <= maxWidthMediumPx -> setMediumPlayerView()
        else -> setLargePlayerView()
    }
}
