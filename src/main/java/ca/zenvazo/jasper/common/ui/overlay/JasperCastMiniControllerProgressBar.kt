/*
 * Draws ad-marker ticks over a standard horizontal progress bar. setMarkers stores the list and
 * forces a redraw. onDraw converts each marker's millisecond timestamp into the bar's scale, which
 * is in seconds.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarMarker

/**
 * The cast mini controller's progress line (in seconds), with a tick at each ad marker.
 */
class JasperCastMiniControllerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    private var markers: List<JasperSeekBarMarker> = emptyList()
    private val markerPaint = Paint().apply { color = Color.YELLOW }

    fun setMarkers(markers: List<JasperSeekBarMarker>) {
        this.markers = markers
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With max at zero or below there is no scale to draw against, and this check also avoids
        // dividing by it.
        if (max <= 0) return
        markers.forEach { marker ->
            val x = width * (marker.timestampInMilliseconds / 1000f) / max
            // Draws a 4 px wide tick centred on x, across the bar's full height.
            canvas.drawRect(x - 2f, 0f, x + 2f, height.toFloat(), markerPaint)
        }
    }
}
