/*
 * An image view whose measured height follows a width-to-height ratio picked by an integer XML
 * attribute. The constructor reads that attribute once into aspectWidth and aspectHeight.
 * onMeasure then takes the incoming width, derives the height through calculateHeight and hands
 * both to the superclass as exact sizes. With no recognised ratio the height is 0.
 */
package wl.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AspectRatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    @Suppress("LocalVariableName")
    private var aspectWidth: Int = 0
    @Suppress("LocalVariableName")
    private var aspectHeight: Int = 0

    init {
        @Suppress("DEPRECATION")
        setBackgroundColor(resources.getColor(android.R.color.black))

        var array: TypedArray? = null
        // Any failure while reading attributes is rethrown as IllegalArgumentException, and the
        // finally block still recycles the TypedArray.
        try {
            array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyleAttr, 0)

            // 属性値 1..9 をアスペクト比（幅:高さ）に対応付ける
            array.getInt(
                    R.styleable.AspectRatioImageView_awl_widget_ariv_aspectRatio, 0
            ).run {
                // Unlisted values, including the default 0, leave both parts 0, which
                // calculateHeight turns into a zero height; for example, 1 gives 16:9.
                when (this) {
                    5 -> {
                        aspectWidth = 1
                        aspectHeight = 1
                    }
                    7 -> {
                        aspectWidth = 2
                        aspectHeight = 1
                    }
                    4 -> {
                        aspectWidth = 2
                        aspectHeight = 3
                    }
                    8 -> {
                        aspectWidth = 3
                        aspectHeight = 2
                    }
                    6 -> {
                        aspectWidth = 3
                        aspectHeight = 4
                    }
                    3 -> {
                        aspectWidth = 4
                        aspectHeight = 3
                    }
                    2 ->{
                        aspectWidth = 11
                        aspectHeight = 5
                    }
                    1 -> {
                        aspectWidth = 16
                        aspectHeight = 9
                    }
                    9 -> {
                        aspectWidth = 25
                        aspectHeight = 5
                    }
                    else -> {
                        aspectWidth = 0
                        aspectHeight = 0
                    }
                }
            }
        }catch (ex: Exception){
            throw IllegalArgumentException(ex)
        }finally {
            array?.recycle()
        }
    }

    /**
     * The width's size is used whatever its mode, and the parent's height spec is ignored, so the
     * ratio alone decides the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)// 画像が表示される幅
        val height = calculateHeight(width)       // アスペクト比に基づいて算出された、高さ

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    private fun calculateHeight(imageViewWidth: Int): Int {
        return if (imageViewWidth > 0 &&
                aspectWidth != 0 &&
                aspectHeight != 0) {
            // Divides before multiplying, in doubles, then rounds; a 1080 width at 16:9 gives 67.5
            // × 9 = 607.5, which rounds to 608.
            Math.round(imageViewWidth.toDouble() / aspectWidth.toDouble() * aspectHeight.toDouble()).toInt()
        }else{
            //エラー時、表示しない
            0
        }
    }
}
