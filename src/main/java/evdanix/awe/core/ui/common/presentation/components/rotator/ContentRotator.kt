/*
 * Defines the shared contract for shelf-style rotators: a subclass supplies its cells through
 * contentDataUI and overrides the composable layouts it supports. Every layout left alone throws
 * NotImplementedError as soon as it is composed. Two ContentCellView overloads only fill in nulls
 * and forward to the overload taking a FocusRequester, so overriding that one overload makes both
 * shorter forms usable. The other layouts have no shared fallback, so a subclass must override the
 * exact signature its caller uses.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awl.repositories.models.PosterPreviewMetaData
import evdanix.shared.library.constants.MParticleShelfType

/**
 * Base for rotators that render a list of [ContentDataUI] cells. The default
 * composables throw; subclasses override the layouts they support.
 */
abstract class ContentRotator<TYPE : ContentDataUI> {
    /**
     * Cells the rotator lays out. It is a var so the owner can swap in a new list, and TYPE fixes
     * the element type so click callbacks receive the concrete cell type rather than the
     * ContentDataUI base.
     */
    abstract var contentDataUI: List<TYPE>
    /**
     * The custom getter builds a fresh GridColumnConfig(0, 0, 0) on every read. Subclasses that
     * need other values override it.
     */
    open val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(0, 0, 0)
    /**
     * An open default of 6 that a subclass may override.
     */
    open val maxItemsNumberInGrid = 6

    /**
     * Convenience form without a focus requester. It supplies focusRequester = null and passes
     * every other argument through unchanged.
     */
    @Composable
    open fun ContentCellView(
        modifier: Modifier,
        modifierForThisCell: Modifier?,
        contentDataUI: TYPE,
        imageTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        index: Int?,
        shelfType: MParticleShelfType?,
        shelfId: String?,
        collectionId: String?,
        onCellClick: ((
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType,
            shelfId: String,
        ) -> Unit)?,
        onCellSelected: ((contentData: ContentDataUI) -> Unit)?,
    ) {
        // The named focusRequester argument selects the overload taking a FocusRequester, not the
        // imageModifier one. That target throws unless overridden, so this form works only when
        // the subclass overrides it.
        ContentCellView(
            modifier,
            modifierForThisCell,
            contentDataUI,
            imageTitle,
            bottomSheetManager,
            index,
            shelfType,
            shelfId,
            collectionId,
            focusRequester = null,
            onCellClick = onCellClick,
            onCellSelected = onCellSelected,
        )
    }

    /**
     * Variant with a separate imageModifier. Nothing in this class forwards to it, so it is
     * reached only by direct calls and throws in the base.
     */
    @Composable
    open fun ContentCellView(
        modifier: Modifier,
        modifierForThisCell: Modifier?,
        imageModifier: Modifier?,
        contentDataUI: TYPE,
        imageTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        index: Int?,
        shelfType: MParticleShelfType?,
        shelfId: String?,
        collectionId: String?,
        onCellClick: ((
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType,
            shelfId: String,
        ) -> Unit)?,
        onCellSelected: ((contentData: ContentDataUI) -> Unit)?,
    ): Unit = throw NotImplementedError("Must override in order to use ContentCellView")

    /**
     * Short form for callers without shelf context. Its click callback is non-null, and the
     * callback's fourth parameter is labelled collectionId.
     */
    @Composable
    open fun ContentCellView(
        modifier: Modifier,
        flags: Int,
        imgModifier: Modifier,
        contentDataUI: TYPE,
        imageTitle: String?,
        focusRequester: FocusRequester?,
        onCellClick: (
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType,
            collectionId: String,
        ) -> Unit,
    ) {
        // imgModifier lands positionally in the modifierForThisCell slot, and every tracking
        // argument becomes null. Parameter names in function types are only labels, so a callback
        // labelled collectionId fits the slot labelled shelfId: both are (TYPE, Int,
        // MParticleShelfType, String) -> Unit.
        ContentCellView(
            modifier,
            imgModifier,
            contentDataUI,
            imageTitle,
            bottomSheetManager = null,
            index = null,
            shelfType = null,
            shelfId = null,
            collectionId = null,
            focusRequester = null,
            onCellClick = onCellClick,
            onCellSelected = null,
        )
    }

    /**
     * Fullest cell signature and the end point of both forwarding overloads, so overriding it
     * makes them work too.
     */
    @Composable
    open fun ContentCellView(
        modifier: Modifier,
        modifierForThisCell: Modifier?,
        contentDataUI: TYPE,
        imageTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        index: Int?,
        shelfType: MParticleShelfType?,
        shelfId: String?,
        collectionId: String?,
        focusRequester: FocusRequester?,
        onCellClick: ((
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType,
            shelfId: String,
        ) -> Unit)?,
        onCellSelected: ((contentData: ContentDataUI) -> Unit)?,
    ): Unit = throw NotImplementedError("Must override in order to use ContentCellView")

    /**
     * Plain horizontal row. Any shelf using it needs a subclass override.
     */
    @Composable
    open fun ContentCellHorizontalRotator(
        modifier: Modifier,
        topImgTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        subTitle: String?,
        onCellClick: ((
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType,
            collectionId: String,
        ) -> Unit)?,
        onCellSelected: ((contentData: ContentDataUI) -> Unit)?,
    ) {
        throw NotImplementedError(
            "Must override in order to use ContentCellHorizontalRotator",
        )
    }

    /**
     * TV variant that adds a focus callback, flags and onEndReached. Overriding the phone version
     * does not serve callers of this one.
     */
    @Composable
    open fun ContentCellHorizontalTvRotator(
        modifier: Modifier,
        topImgTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        subTitle: String?,
        onCellClick: ((
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType,
            collectionId: String,
        ) -> Unit)?,
        onCellSelected: ((contentData: ContentDataUI) -> Unit)?,
        onCellFocused: ((contentData: ContentDataUI) -> Unit)?,
        flags: Int,
        onEndReached: (() -> Unit)?,
    ) {
        throw NotImplementedError(
            "Must override in order to use ContentCellHorizontalTvRotator",
        )
    }

    /**
     * Immersive TV list that also takes search-style callbacks and a preview request. Unlike the
     * other rotators, its click callback accepts a null shelfType and a null collectionId.
     */
    @Composable
    open fun ContentCellImmersiveListTvRotator(
        modifier: Modifier,
        topImgTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        subTitle: String?,
        onCellClick: ((
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType?,
            collectionId: String?,
        ) -> Unit)?,
        onCellSelected: ((contentData: ContentDataUI) -> Unit)?,
        onItemClick: ((String, Int) -> Unit)?,
        onQueryChanged: ((String) -> Unit)?,
        flags: Int,
        onSuggestionSelected: ((String) -> Unit)?,
        onDismiss: (() -> Unit)?,
        onPreviewRequested: ((PosterPreviewMetaData?) -> Unit)?,
    ) {
        throw NotImplementedError(
            "Must override in order to use ContentCellHorizontalTvRotator",
        )
    }

    /**
     * Vertical layout. It takes no onCellSelected, so selection cannot be reported through this
     * signature.
     */
    @Composable
    open fun ContentCellVerticalRotator(
        modifier: Modifier,
        topImgTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        subTitle: String?,
        onCellClick: ((
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType,
            collectionId: String,
        ) -> Unit)?,
    ) {
        throw NotImplementedError(
            "Must override in order to use ContentCellVerticalRotator",
        )
    }

    /**
     * Titled grid whose click callback is labelled shelfId. The callback's types match the other
     * grids, so only the labels differ.
     */
    @Composable
    open fun ContentCellGridRotator(
        title: String?,
        bottomSheetManager: BottomSheetManager?,
        modifier: Modifier,
        subTitle: String?,
        onCellClick: ((contentData: TYPE, index: Int, shelfType: MParticleShelfType, shelfId: String) -> Unit)?,
    ) {
        throw NotImplementedError(
            "Must override in order to use ContentCellGridRotator",
        )
    }

    /**
     * Focus-aware grid driven by a LazyGridState owned by the caller. Invoking closeToEndReached
     * and onFocusExit is left to the override.
     */
    @Composable
    open fun ContentCellGridRotator(
        modifier: Modifier,
        focusRequester: FocusRequester?,
        onFocusExit: (() -> Unit)?,
        flags: Int,
        gridState: LazyGridState,
        closeToEndReached: () -> Unit,
        onCellClick: (
            contentData: TYPE,
            index: Int,
            shelfType: MParticleShelfType,
            collectionId: String,
        ) -> Unit,
    ): Unit = throw NotImplementedError("Oops You haven't implemented me Yet  \\(T T)/")

    /**
     * Padding-based grid. Its parameter types differ from the other two grid overloads, which is
     * how Kotlin tells the three apart at a call site.
     */
    @Composable
    open fun ContentCellGridRotator(
        modifier: Modifier,
        gridState: LazyGridState,
        closeToEndReached: () -> Unit,
        paddingValues: PaddingValues,
        onCellClick: (contentData: TYPE, index: Int, shelfType: MParticleShelfType, collectionId: String) -> Unit,
    ): Unit = throw NotImplementedError("Oops You haven't implemented me Yet  \\(T T)/")
}
