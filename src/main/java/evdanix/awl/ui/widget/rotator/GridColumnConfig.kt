package evdanix.awl.ui.widget.rotator

/**
 * Configuration data class that holds the number of grid columns for different screen sizes.
 *
 * @property mobile Number of columns for mobile devices
 * @property tabletPortrait Number of columns for tablet portrait mode
 * @property tabletLandscape Number of columns for tablet landscape mode
 */
data class GridColumnConfig(
    val mobile: Int,
    val tabletPortrait: Int,
    val tabletLandscape: Int,
)
