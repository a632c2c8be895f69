package androidx.compose.material

import androidx.compose.ui.text.SpanStyle

/**
 * Specifies styles for links.
 *
 * @see [SpanStyle]
 * @see [androidx.compose.foundation.text.BasicText]
 */
public class TextLinkStyles(
    /** Style to apply to link texts */
    val linkStyle: SpanStyle?,
    /** Style to apply to link texts when focused */
    val linkFocusedStyle: SpanStyle? = null,
    /** Style to apply to link texts when hovered */
    val linkHoveredStyle: SpanStyle? = null,
    /** Style to apply to link texts when pressed */
    val linkPressedStyle: SpanStyle? = null,
) {
    /**
     * A null argument falls back to the current value, so copy can never clear a style back to
     * null. Passing null is the same as leaving the argument out. For example,
     * linkStyles(linkStyle = null) keeps the primary-colored default.
     */
    public fun copy(
        linkStyle: SpanStyle? = this.linkStyle,
        linkFocusedStyle: SpanStyle? = this.linkFocusedStyle,
        linkHoveredStyle: SpanStyle? = this.linkHoveredStyle,
        linkPressedStyle: SpanStyle? = this.linkPressedStyle,
    ): TextLinkStyles = TextLinkStyles(
        linkStyle = linkStyle ?: this.linkStyle,
        linkFocusedStyle = linkFocusedStyle ?: this.linkFocusedStyle,
        linkHoveredStyle = linkHoveredStyle ?: this.linkHoveredStyle,
        linkPressedStyle = linkPressedStyle ?: this.linkPressedStyle,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TextLinkStyles) return false
        if (linkStyle != other.linkStyle) return false
        if (linkFocusedStyle != other.linkFocusedStyle) return false
        if (linkHoveredStyle != other.linkHoveredStyle) return false
        if (linkPressedStyle != other.linkPressedStyle) return false
        return true
    }

    /**
     * Null fields count as 0 and are combined with 31 in the same field order that equals
     * compares, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = linkStyle?.hashCode() ?: 0
        result = 31 * result + (linkFocusedStyle?.hashCode() ?: 0)
        result = 31 * result + (linkHoveredStyle?.hashCode() ?: 0)
        result = 31 * result + (linkPressedStyle?.hashCode() ?: 0)
        return result
    }
}
