/*
 * Text view that can draw an outline around its text. When the stroke width is positive, each draw
 * first paints the text in black with a stroked paint, then draws it again normally on top. The
 * colour and paint are restored between the two passes.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

internal class JasperCaptionsStylingTextView : AppCompatTextView {
    /**
     * Changing the width redraws the view; zero or less skips the outline pass.
     */
    var strokeWith: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * setTextColor inside onDraw would itself request a redraw; while the outline pass runs, this
     * flag makes invalidate ignore those requests, avoiding a redraw loop.
     */
    private var isDrawing: Boolean = false

    override fun invalidate() {
        if (!isDrawing) {
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWith > 0) {
            isDrawing = true

            val previousTextColor = currentTextColor
            setTextColor(Color.BLACK)
            paint.strokeWidth = strokeWith
            paint.style = Paint.Style.STROKE
            super.onDraw(canvas)

            setTextColor(previousTextColor)
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            isDrawing = false
        }

        super.onDraw(canvas)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
