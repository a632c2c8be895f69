/*
 * Shows an image whose height follows a fixed width-to-height ratio picked through a styled
 * attribute. The constructor reads that attribute once into `lhs` and `rhs`, and `onMeasure` uses
 * them on every layout pass to turn the offered width into an exact height.
 */
package evdanix.awl.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import evdanix.awl.ui.R
import kotlin.math.roundToInt

/**
 * Every ratio choice is read only in the constructor, so changing it later needs a new view.
 */
@Deprecated(message = "When using ConstraintLayout, aspect ratio functionality is built in.")
class AspectRatioImageView : AppCompatImageView {

    /**
     * Paints a black background first, so any area the image leaves uncovered shows black.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))

        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.AspectRatioImageView,
                defStyleAttr, 0
            )

            // The attribute's integer, defaulting to 0, selects a width:height pair below.
            val aspectRatioEnum =
                typedArray.getInt(R.styleable.AspectRatioImageView_awl_widget_ariv_aspectRatio, 0)
            // An unlisted value, including the default 0, gives (0, 0), which makes
            // `calculateHeight` return a height of 0.
            val arRatio = when (aspectRatioEnum) {
                1 -> Pair(16, 9)
                2 -> Pair(11, 5)
                3 -> Pair(4, 3)
                4 -> Pair(2, 3)
                5 -> Pair(1, 1)
                6 -> Pair(3, 4)
                7 -> Pair(2, 1)
                8 -> Pair(3, 2)
                9 -> Pair(25, 5)
                else -> Pair(0, 0)
            }

            lhs = arRatio.first
            rhs = arRatio.second
        } catch (e: Exception) {
            // Any failure while reading attributes surfaces as an IllegalArgumentException that
            // wraps the cause.
            throw IllegalArgumentException(e)
        } finally {
            // Runs on both success and failure, and skips the recycle when
            // `obtainStyledAttributes` itself threw.
            typedArray?.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * These initializers run before the secondary constructor bodies, so the ratio values the
     * constructor assigns are not reset to 0.
     */
    private var lhs = 0
    private var rhs = 0

    /**
     * Takes the size part of the width spec whatever its mode, then forces both dimensions with
     * EXACTLY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getSize(widthMeasureSpec) // Child is as wide as allowed.
        val height = calculateHeight(width)
        super.onMeasure(
            makeMeasureSpec(width, EXACTLY), makeMeasureSpec(
                height,
                EXACTLY
            )
        )
    }

    private fun calculateHeight(width: Int): Int {
        // Guards against a 0 ratio term, where dividing by zero would yield Infinity or NaN and
        // `roundToInt` throws on NaN.
        if (width <= 0 || lhs == 0 || rhs == 0) {
            return 0
        }

        // For example, width 1600 with 16:9 gives 1600 / 16 * 9 = 900.
        return (width.toDouble() / lhs * rhs).roundToInt()
    }

}
