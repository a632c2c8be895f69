/*
 * Copies the plain text of a Spanned into an AnnotatedString and replays the spans it recognizes
 * onto the same character ranges; spans of any other kind are dropped.
 */
package evdanix.awl.ui.core

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Turns HTML parsed into a [Spanned] (HtmlCompat.fromHtml) into an [AnnotatedString] for Compose Text.
 */
object AwlHtmlUtil {
    /** Bold, italic and underline spans become span styles; links keep their target as a "URL" annotation. */
    fun toAnnotatedString(spanned: Spanned): AnnotatedString = buildAnnotatedString {
        // The text goes in first and unchanged, so span offsets from the Spanned index the same
        // characters; e.g. "<b>Hi</b> there" gives "Hi there" with bold on 0 to 2.
        append(spanned.toString())
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is URLSpan -> addStringAnnotation("URL", span.url, start, end)
            }
        }
    }
}
