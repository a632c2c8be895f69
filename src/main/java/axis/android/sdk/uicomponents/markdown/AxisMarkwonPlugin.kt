/*
 * Markwon plugin that restyles rendered Markdown from app resources. It sets theme colors and
 * sizes, then registers custom span factories for headings, inline code and block quotes. Markwon
 * calls configureTheme and configureSpansFactory while building its instance, and each factory
 * receives the Context the plugin was created with.
 */
package axis.android.sdk.uicomponents.markdown

import android.content.Context
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.extention.getColorFromRes
import axis.android.sdk.uicomponents.extention.getDimensionPx
import axis.android.sdk.uicomponents.markdown.factory.AxisBlockQuoteSpanFactory
import axis.android.sdk.uicomponents.markdown.factory.AxisCodeSpanFactory
import axis.android.sdk.uicomponents.markdown.factory.AxisHeaderSpanFactory
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.BlockQuote
import org.commonmark.node.Code
import org.commonmark.node.Heading

class AxisMarkwonPlugin(private val context: Context) : AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // A height of zero means no break line is drawn under headings.
        builder.headingBreakHeight(0)

        context.getDimensionPx(R.dimen.ed2_bullet_size)
            .let { builder.bulletWidth(it) }

        // Inline code and code blocks share one text color and, below, one background color.
        val codeTextColor = context.getColorFromRes(R.color.ed2_code_foreground)
        builder.codeTextColor(codeTextColor).codeBlockTextColor(codeTextColor)

        val codeBackgroundColor = context.getColorFromRes(R.color.ed2_code_background)
        builder.codeBackgroundColor(codeBackgroundColor).codeBlockBackgroundColor(codeBackgroundColor)

        // The default body text color is reused for both thematic breaks and the block-quote
        // stripe.
        val breakColor = context.getColorFromRes(R.color.ed2_body_text_color_default)
        builder.thematicBreakColor(breakColor).blockQuoteColor(breakColor)
        builder.thematicBreakHeight(context.getDimensionPx(R.dimen.ed2_break_height))
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        super.configureSpansFactory(builder)

        builder.appendFactory(Heading::class.java, AxisHeaderSpanFactory(context))
        // setFactory replaces any factory already registered for Code, while the heading and
        // block-quote factories are appended so their spans are added alongside the existing ones.
        builder.setFactory(Code::class.java, AxisCodeSpanFactory(context))
        builder.appendFactory(BlockQuote::class.java, AxisBlockQuoteSpanFactory(context))
    }
}
