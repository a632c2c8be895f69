package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The player's seek bar; the small display mode gives it a thumb at half its size.
 */
class JasperSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    var useSmallThumb: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            thumb?.let { drawable ->
                resizeThumb(drawable)
                invalidate()
            }
        }

    override fun onDraw(canvas: Canvas) {
        // The seek bar repositions the thumb at its intrinsic size; shrink it again around its centre.
        if (useSmallThumb) thumb?.let { resizeThumb(it) }
        super.onDraw(canvas)
    }

    private fun resizeThumb(drawable: Drawable) {
        val width = if (useSmallThumb) drawable.intrinsicWidth / 2 else drawable.intrinsicWidth
        val height = if (useSmallThumb) drawable.intrinsicHeight / 2 else drawable.intrinsicHeight
        val left = drawable.bounds.centerX() - width / 2
        val top = drawable.bounds.centerY() - height / 2
        drawable.setBounds(left, top, left + width, top + height)
    }
}
