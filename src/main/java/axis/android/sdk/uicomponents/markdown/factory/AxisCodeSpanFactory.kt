/*
 * Supplies the spans Markwon attaches to inline code: background and foreground colours from the
 * app's resources plus the platform monospace family, returned as one array.
 */
package axis.android.sdk.uicomponents.markdown.factory

import android.content.Context
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.extention.getColorFromRes
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

/**
 * Inline code: monospace text in the code colours, at the size of the text around it.
 */
class AxisCodeSpanFactory(private val context: Context) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // A fresh set of spans is built on every call, with both colours resolved again, so no
        // instance is shared between code runs.
        return arrayOf<Any>(
            BackgroundColorSpan(context.getColorFromRes(R.color.ed2_code_background)),
            ForegroundColorSpan(context.getColorFromRes(R.color.ed2_code_foreground)),
            TypefaceSpan("monospace")
        )
    }
}
