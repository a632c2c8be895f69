/*
 * Supplies the spans Markwon attaches to block quote text: a foreground colour read from the app's
 * resources and an italic style, returned together in one array.
 */
package axis.android.sdk.uicomponents.markdown.factory

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.extention.getColorFromRes
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

/**
 * Block quotes: italic text in the default body colour, beside the bar Markwon draws.
 */
class AxisBlockQuoteSpanFactory(private val context: Context) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // Each call builds new span objects and resolves the colour again, so no span instance is
        // reused across quotes.
        return arrayOf<Any>(
            ForegroundColorSpan(context.getColorFromRes(R.color.ed2_body_text_color_default)),
            StyleSpan(Typeface.ITALIC)
        )
    }
}
