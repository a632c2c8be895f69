package axis.android.sdk.uicomponents.markdown.span

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Draws its text in the given font at the given size; the default typeface stands in when the font
 * can't be loaded.
 */
class AxisTypefaceSpan(
    context: Context,
    @FontRes fontResId: Int,
    @DimenRes textSizeResId: Int
) : MetricAffectingSpan() {

    private val typeface: Typeface = ResourcesCompat.getFont(context, fontResId) ?: Typeface.DEFAULT
    private val textSize: Float = context.resources.getDimension(textSizeResId)

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    override fun updateDrawState(textPaint: TextPaint) = apply(textPaint)

    private fun apply(textPaint: TextPaint) {
        textPaint.typeface = typeface
        textPaint.textSize = textSize
    }
}
