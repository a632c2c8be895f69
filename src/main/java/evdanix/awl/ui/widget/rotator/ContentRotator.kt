package evdanix.awl.ui.widget.rotator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.shared.library.constants.MParticleShelfType

/**
 * Base class to display content from [contentDataUI] in different ways.
 *
 * The cell functions below throw [NotImplementedError] unless a subclass overrides them:
 *
 * 1. ContentCellView
 *
 * ContentCellHorizontalRotator
 *
 * ContentCellHorizontalTvRotator
 *
 * ContentCellImmersiveListTvRotator
 *
 * ContentCellVerticalRotator
 *
 * ContentCellGridRotator
 *
 * @property contentDataUI The content shown by the rotator; any subtype of [ContentDataUI].
 */
abstract class ContentRotator<TYPE : ContentDataUI> {
    /**
     * Open with a default of 6, so a subclass can raise or lower this cap without overriding
     * anything else.
     */
    open val maxItemsNumberInGrid: Int = 6
    /**
     * Abstract and mutable, so each subclass provides its own storage and the list can be replaced
     * after construction.
     */
    abstract var contentDataUI: List<TYPE>

    /**
     * Common single tile which can be used in horizontal, vertical and grid rotators.
     * Must be overridden in a subclass before use.
     */
    @Composable
    open fun ContentCellView(
        modifier: Modifier,
        imgModifier: Modifier? = null,
        contentDataUI: TYPE,
        contentDescription: String? = null,
        bottomSheetManager: BottomSheetManager? = null,
        index: Int? = null,
        shelfType: MParticleShelfType? = null,
        mediaTab: String? = null,
        rotatorTitle: String? = null,
        onCellClick: ((TYPE, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)? = null
    ) {
        // Thrown during composition, not when the rotator is built, so a missing override only
        // shows up once this cell is first composed.
        throw NotImplementedError("Must override in order to use ContentCellView")
    }

    /**
     * Displays tiles on horizontal approach. Must be overridden in a subclass before use.
     */
    @Composable
    open fun ContentCellHorizontalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager? = null,
        mediaTab: String?,
        onCellClick: ((TYPE, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?
    ) {
        // Same rule as ContentCellView: the base throws, so call this only on a subclass that
        // overrides it.
        throw NotImplementedError("Must override in order to use ContentCellHorizontalRotator")
    }

    /**
     * Displays tiles on horizontal approach for TV only. Must be overridden in a subclass before use.
     */
    @Composable
    open fun ContentCellHorizontalTvRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager? = null,
        mediaTab: String?,
        onCellClick: ((TYPE, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?,
        firstIndex: Int
    ) {
        throw NotImplementedError("Must override in order to use ContentCellHorizontalTvRotator")
    }

    /**
     * Displays tiles as an immersive list for TV only. Must be overridden in a subclass before use.
     */
    @Composable
    open fun ContentCellImmersiveListTvRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager? = null,
        mediaTab: String?,
        onCellClick: ((TYPE, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?,
        onCellFocused: ((ContentDataUI) -> Unit)?,
        onLastElementReached: ((String) -> Unit)?
    ) {
        throw NotImplementedError("Must override in order to use ContentCellImmersiveListTvRotator")
    }

    /**
     * Displays tiles on vertical approach. Must be overridden in a subclass before use.
     */
    @Composable
    open fun ContentCellVerticalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((TYPE, Int?, MParticleShelfType?, String?) -> Unit)?
    ) {
        throw NotImplementedError("Must override in order to use ContentCellVerticalRotator")
    }

    /**
     * Displays tiles on grid approach. Must be overridden in a subclass before use.
     */
    @Composable
    open fun ContentCellGridRotator(
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager? = null,
        modifier: Modifier,
        mediaTab: String?,
        onCellClick: ((TYPE, Int?, MParticleShelfType?, String?) -> Unit)?
    ) {
        // The base never draws a grid, and getGridColumnConfig below also returns zeros until it
        // is overridden.
        throw NotImplementedError("Must override in order to use ContentCellGridRotator")
    }

    /**
     * Override this to customize responsive breakpoints for GRID rotator.
     */
    open val gridColumnConfig: GridColumnConfig
        // Every count is zero here, so a subclass that lays out a grid has to override this to get
        // usable column numbers.
        get() = GridColumnConfig(mobile = 0, tabletPortrait = 0, tabletLandscape = 0)
}
