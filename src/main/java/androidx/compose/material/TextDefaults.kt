package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.SpanStyle

/**
 * Styles here take their link color from MaterialTheme.colors, so links follow the active theme's
 * primary color.
 */
object TextDefaults {

    /**
     * Default styles to use in link text components when it is not specified styles in the [Text]
     * or in the [androidx.compose.foundation.text.BasicText].
     */
    @Composable
    @ReadOnlyComposable
    public fun linkStyles(): TextLinkStyles = getDefaultTextLinkStyles(colors = MaterialTheme.colors)

    /**
     * Customize styles to use in link text components.
     *
     * @param linkStyle Customize default style to apply for link;
     * @param linkFocusedStyle Customize default style to apply for focused links;
     * @param linkHoveredStyle Customize default style to apply for hovered links;
     * @param linkPressedStyle Customize default style to apply for pressed links.
     */
    @Composable
    @ReadOnlyComposable
    fun linkStyles(
        linkStyle: SpanStyle? = null,
        linkFocusedStyle: SpanStyle? = null,
        linkHoveredStyle: SpanStyle? = null,
        linkPressedStyle: SpanStyle? = null,
    ): TextLinkStyles = getDefaultTextLinkStyles(colors = MaterialTheme.colors).copy(
        linkStyle = linkStyle,
        linkFocusedStyle = linkFocusedStyle,
        linkHoveredStyle = linkHoveredStyle,
        linkPressedStyle = linkPressedStyle,
    )

    /**
     * Built once per Colors instance and cached on it, so a theme with different colors gets its
     * own styles. Only linkStyle is set (primary color). The focused, hovered and pressed styles
     * stay null.
     */
    private fun getDefaultTextLinkStyles(colors: Colors): TextLinkStyles =
        colors.defaultTextLinkStylesCached ?: TextLinkStyles(
            linkStyle = SpanStyle(
                color = colors.primary
            )
        ).also { colors.defaultTextLinkStylesCached = it }
}
