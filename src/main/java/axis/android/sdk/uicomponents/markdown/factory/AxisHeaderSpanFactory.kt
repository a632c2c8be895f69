/*
 * Builds the spans Markwon applies to each heading: white text plus a typeface span whose size
 * depends on the heading level.
 */
package axis.android.sdk.uicomponents.markdown.factory

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.markdown.span.AxisTypefaceSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps

class AxisHeaderSpanFactory(private val context: Context) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // The level must be present in the render props; require fails instead of returning null.
        val level = CoreProps.HEADING_LEVEL.require(props)

        return arrayOf<Any>(
            ForegroundColorSpan(Color.WHITE),
            createHeaderSpan(level)
        )
    }

    private fun createHeaderSpan(level: Int): AxisTypefaceSpan {
        // Levels 1 to 5 get their own size, and anything else falls to the h6 size, e.g. 6 or an
        // out-of-range 9; every level uses the same italic font.
        val fontSizeResId = when (level) {
            1 -> R.dimen.ed2_txt_size_h1
            2 -> R.dimen.ed2_txt_size_h2
            3 -> R.dimen.ed2_txt_size_h3
            4 -> R.dimen.ed2_txt_size_h4
            5 -> R.dimen.ed2_txt_size_h5
            else -> R.dimen.ed2_txt_size_h6
        }

        return AxisTypefaceSpan(context, R.font.roboto_italic, fontSizeResId)
    }
}
