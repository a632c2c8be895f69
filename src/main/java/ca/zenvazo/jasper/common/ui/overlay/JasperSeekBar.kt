package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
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
                val size = if (value) drawable.intrinsicWidth / 2 else drawable.intrinsicWidth
                drawable.setBounds(0, 0, size, size)
                invalidate()
            }
        }
}
