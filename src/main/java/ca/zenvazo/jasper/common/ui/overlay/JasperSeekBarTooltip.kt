package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * The time shown over the seek bar while scrubbing; each display mode sets its text size and the
 * padding around it.
 */
class JasperSeekBarTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** [textSize] in sp, [margin] in pixels on every side. */
    fun setTooltipSize(textSize: Float, margin: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        setPadding(margin, margin, margin, margin)
    }
}
