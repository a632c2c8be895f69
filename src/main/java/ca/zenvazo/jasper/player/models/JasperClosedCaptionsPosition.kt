package ca.zenvazo.jasper.player.models

/**
 * This data class holds the position directive guidelines for closed captions styles.
 * If the boolean setDefaultPosition flag is true, a default centered position is rendered.
 * Otherwise, the position values will be extracted from coordinates.
 *
 * Note `top`, `left`, `right`, `bottom` are relative coordinates in percent.
 *
 * @property coordinates top, left, right, bottom coordinates of the position.
 * @property isDraggable draggable position of captions.
 * @property setDefaultPosition boolean variable to alter how to render the position based on available properties.
 * @property maxThreshold fraction used for the default bottom position of the subtitles when the style has no bottom value
 * @property bottomTransition apply the bottom value of the closed captions style to the subtitles
 * @property bottomAnimation enable a transition animation on the bottom position
 */
data class JasperClosedCaptionsPosition(
    val isDraggable: Boolean = false,
    val setDefaultPosition: Boolean = false,
    val coordinates: JasperClosedCaptionsCoordinates? = null,
    val bottomTransition: Boolean? = null,
    val bottomAnimation: Boolean? = null,
    val maxThreshold: Float? = null
) {
    fun getStyleString(closedCaptionsStyle: JasperClosedCaptionsStyle): String {
        return if (!setDefaultPosition) {
            generatePositionStyle(closedCaptionsStyle, coordinates, bottomTransition, bottomAnimation)
        } else {
            generateDefaultPositionCSS(closedCaptionsStyle, maxThreshold, isDraggable)
        }
    }
}

/**
 * The bottom offset comes from the style's bottom if set, else maxThreshold as a percent, else 3%.
 * For example, maxThreshold 0.05 gives "bottom: 5.0%".
 */
private fun generateDefaultPositionCSS(closedCaptionsStyle: JasperClosedCaptionsStyle, maxThreshold: Float?, isDraggable: Boolean) = """
        |left: 50% !important; 
        |transform: translateX(-50%) !important; 
        |top: auto !important; 
        |transition: bottom 0.3s ease-in-out !important;
        |bottom: ${closedCaptionsStyle.bottom ?: "${maxThreshold?.times(100) ?: 3}%"} !important;
    """.trimMargin() + when {
    // These lines are appended straight after the final semicolon with no newline, which still
    // reads as valid CSS declarations.
    isDraggable -> """
                cursor: grab !important;
                z-index: 1 !important;""".trimIndent()
    else -> ""
}

private fun generatePositionStyle(closedCaptionsStyle: JasperClosedCaptionsStyle, coordinates: JasperClosedCaptionsCoordinates?, bottomTransition: Boolean?, bottomAnimation: Boolean?): String {
    val positionStyles = mutableListOf<String>()
    val top = coordinates?.top
    val left = coordinates?.left
    val bottom = coordinates?.bottom
    val right = coordinates?.right

    top?.let { positionStyles.add("top: $it%") }
    left?.let { positionStyles.add("left: $it%") }
    bottom?.let { positionStyles.add("bottom: $it%") }
    right?.let { positionStyles.add("right: $it%") }
    // All entries are !important, so a later entry overrides an earlier one. "left: auto" cancels
    // any left coordinate so that right takes effect.
    if (top != null && right != null) {
        positionStyles.add("left: auto")
    } else if (bottom != null && right != null) {
        positionStyles.add("top: auto")
        positionStyles.add("left: auto")
    } else if (bottom != null && left != null) {
        positionStyles.add("top: auto")
    }
    // Added after the coordinate bottom, so the style's bottom wins when both are present.
    if (bottomTransition == true && closedCaptionsStyle.bottom != null)
        positionStyles.add("bottom: ${closedCaptionsStyle.bottom}")
    if (bottomAnimation == true)
        positionStyles.add("transition: bottom 0.3s ease-in-out")
    positionStyles.add("z-index: 1")
    positionStyles.add("cursor: grab")
    // Every entry, including the last, gets !important. The list is never empty because z-index
    // and cursor are always added.
    return positionStyles.joinToString(" !important; \n") + " !important;"
}
