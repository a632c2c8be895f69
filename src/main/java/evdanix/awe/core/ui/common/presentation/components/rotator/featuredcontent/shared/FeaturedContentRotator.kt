/*
 * Draws a list of featured content items, either stacked vertically as one cell per item or as a
 * card set positioned at a chosen item. The vertical path calls ContentCellView once per item in
 * list order. ContentCellView checks the device form factor and then draws the tablet cell or the
 * phone cell. The horizontal path passes the whole list to FeaturedContentCards, along with the
 * selected item's position.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI.FeaturedContentUI
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentRotator
import evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.phone.FeaturedContentCell
import evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.tablet.FeaturedContentCellTablet
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.shared.library.constants.MParticleShelfType

/**
 * As a data class whose only constructor property is the item list, two rotators compare equal
 * when their lists are equal.
 */
data class FeaturedContentRotator(override var contentDataUI: List<FeaturedContentUI>) :
    ContentRotator<FeaturedContentUI>() {

    /**
     * Both the phone and the tablet cell receive the caller's modifier and the event receiver
     * carried by the item itself.
     */
    @Composable
    override fun ContentCellView(
        modifier: Modifier,
        contentModifier: Modifier?,
        contentDataUI: FeaturedContentUI,
        title: String?,
        bottomSheetManager: BottomSheetManager?,
        index: Int?,
        shelfType: MParticleShelfType?,
        shelfId: String?,
        subtitle: String?,
        onContentClick: ((FeaturedContentUI, Int?,MParticleShelfType,String?) -> Unit)?,
        onEvent: ((ContentDataUI?) -> Unit)?
    ) {
        // Nothing to draw without content
        if (contentDataUI == null) return

        // Tablet detection runs on each composition, so every cell checks the form factor
        // separately.
        when (isTablet()) {
            true -> {
                FeaturedContentCellTablet(modifier, contentDataUI,
            contentDataUI.featuredContentEventReceiver

                )
            }

            false -> {
                FeaturedContentCell(
                    modifier,
                    contentDataUI,
                    contentDataUI.featuredContentEventReceiver
                )
            }
        }

    }

    @Composable
    override fun ContentCellVerticalRotator(
        modifier: Modifier,
        title: String?,
        bottomSheetManager: BottomSheetManager?,
        shelfId: String?,
        onContentClick: ((FeaturedContentUI, Int?,MParticleShelfType,String?) -> Unit)?
    ) {
        // Items stack from the top and align to the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each cell gets its list position, so the third item gets index 2, and a fixed List
            // shelf type. Title, subtitle and onEvent are always null here.
            contentDataUI.forEachIndexed { index, content ->
                ContentCellView(
                    modifier = modifier,
                    contentModifier = null,
                    contentDataUI = content,
                    title = null,
                    bottomSheetManager = bottomSheetManager,
                    index = index,
                    shelfType = MParticleShelfType.List,
                    shelfId = shelfId,
                    subtitle = null,
                    onContentClick = onContentClick,
                    onEvent = null
                )

                // A spacer follows every item, including the last one, so three items produce
                // three spacers.
                Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_m))
            }


        }

    }


    @Composable
    fun ContentCellHorizontalRotator(
        selectedContent: FeaturedContentUI
    ) {
        FeaturedContentCards(
            featuredContent = contentDataUI,
            featuredContentIndex = contentDataUI.indexOf(selectedContent),
            modifier = Modifier.wrapContentSize(Alignment.CenterStart),
            featuredContentEventReceiver = selectedContent.featuredContentEventReceiver
        )
    }

}
