/*
 * Shows an image whose height is derived from its measured width and a ratio chosen through a
 * styled enum attribute. Construction paints a black background and reads that attribute once,
 * mapping it to a width-to-height pair stored in lhs and rhs. onMeasure then passes exact specs to
 * the superclass, with the height taken from calculateHeight.
 */
package evdanix.awe.core.ui.common.presentation.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import evdanix.awe.designtokens.common.R
import kotlin.math.roundToInt

/**
 * This class is deprecated because if you use ConstraintLayout
 * aspect ratio functionality is built in.
 */
@Deprecated(message = "When using ConstraintLayout, aspect ratio functionality is built in.")
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * These hold the width and height parts of the ratio. Both stay zero when the attribute is
     * missing or not recognised, which makes the measured height zero.
     */
    private var lhs = 0
    private var rhs = 0

    init {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
        // The array is declared outside the try so finally can recycle it even when reading fails.
        var typedArray: TypedArray? = null
        try {
            typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyleAttr, 0)
            val type = typedArray.getInt(R.styleable.AspectRatioImageView_awl_widget_ariv_aspectRatio, 0)
            // Values of the aspectRatio attribute enum
            val (lhs, rhs) = when (type) {
                3 -> 4 to 3
                5 -> 1 to 1
                6 -> 3 to 4
                4 -> 2 to 3
                1 -> 16 to 9
                7 -> 2 to 1
                8 -> 3 to 2
                9 -> 25 to 5
                2 -> 11 to 5
                else -> 0 to 0
            }
            this.lhs = lhs
            this.rhs = rhs
        } catch (illegal: Exception) {
            // Any failure is rethrown wrapped as IllegalArgumentException, and finally still
            // recycles the array.
            throw IllegalArgumentException(illegal)
        } finally {
            typedArray?.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size of the width spec is used. Its mode is ignored, and the incoming height
        // spec is discarded.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = calculateHeight(width)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    private fun calculateHeight(width: Int): Int {
        return if (width > 0 && lhs != 0 && rhs != 0) {
            (width.toDouble() / lhs * rhs).roundToInt()
        } else {
            0
        }
    }
}
