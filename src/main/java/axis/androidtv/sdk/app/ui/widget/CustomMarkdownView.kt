package axis.androidtv.sdk.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for rendered markdown that is cut at its max height; isMoreEnable tells whether the
 * text is longer than that, and the listener hears when it becomes so.
 */
class CustomMarkdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isMoreEnable = false
        private set

    private var exceedMaxHeightListener: (() -> Unit)? = null

    fun setExceedMaxHeightListener(listener: () -> Unit) {
        exceedMaxHeightListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textHeight = layout?.height ?: 0
        val exceeds = maxHeight in 1 until Int.MAX_VALUE &&
                textHeight > measuredHeight - compoundPaddingTop - compoundPaddingBottom
        if (exceeds != isMoreEnable) {
            isMoreEnable = exceeds
            if (exceeds) exceedMaxHeightListener?.invoke()
        }
    }
}
