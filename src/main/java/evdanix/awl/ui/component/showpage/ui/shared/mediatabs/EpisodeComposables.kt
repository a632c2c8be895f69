/*
 * Renders the season controls of a show page's episode tab. EpisodeScreen reads the current tab
 * content from MediaTabsViewModel. It shows an upsell banner only for a locked season with
 * displayable package names, then a dropdown button labelled with the season title. Tapping the
 * button hands the BottomSheetManager to the listener's onDropDownClicked callback. SeasonSelector
 * and SeasonSelectorCell list season names, tint and check-mark the selected one, and report taps
 * by row index.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager

@Composable
fun EpisodeScreen(
    modifier: Modifier = Modifier,
    listener: ShowPageEventReceiver,
    bottomSheetManager: BottomSheetManager,
    showPageEventReceiver: ShowPageEventReceiver,
    model: MediaTabsViewModel = hiltViewModel()
) {

    // collectAsState subscribes to the flow, so this composable recomposes each time
    // curMediaTabContent emits new content.
    val state = model.curMediaTabContent.collectAsState()

    // The cast requires the current content to be FeaturedMediaContent at this point. A null
    // season, or one whose id is null or empty, returns early and draws nothing.
    val season = (state.value as MediaTabContentUI.FeaturedMediaContent).season?.takeIf { !it.id.isNullOrEmpty() }
        ?: return

    // Only constraints with displayPackageName set contribute a name, e.g. [A(true), B(false)]
    // yields ["A"]. orDef turns the null from a null constraint list into a non-null list, so
    // isNotEmpty below can be called directly.
    val validSubscriptionsNames =
        season.seasonSubscriptionConstraints?.filter { it.displayPackageName }
            ?.map { it.packageName }
            .orDef()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // All three conditions must hold, so a locked season with no displayable names gets no
        // banner. The same "lockIcon" key is passed to both the message and its inline content, so
        // the two must stay in step.
        if (model.isUpsellMessageEnabled && season.isContentLocked && validSubscriptionsNames.isNotEmpty()) {
            // With the banner shown, this spacer plus the one after it put two spacings above the
            // dropdown.
            Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_l))

            // add upsell banner
            SeasonUpsellBox(
                model.getSeasonUpsellMessage(
                    validSubscriptionsNames,
                    "lockIcon",
                    LocalContext.current.resources
                ),
                model.getSeasonUpsellMessageInlineContent("lockIcon")
            ) {
                // The safe call means a null onSeasonUpsellCtaClick leaves the banner's click
                // doing nothing.
                showPageEventReceiver.featuredContentEventReceiver.onSeasonUpsellCtaClick?.invoke()
            }
        }

        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_l))

        // The dropdown click goes through listener, not showPageEventReceiver, even though both
        // have the same type.
        SeasonDropdownMenu(season.title, listener, bottomSheetManager)

        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_l))
    }
}

@Composable
fun SeasonDropdownMenu(
    title: String,
    listener: ShowPageEventReceiver,
    bottomSheetManager: BottomSheetManager
) {

    // mergeDescendants with the title as description lets accessibility read the button as just
    // the season title.
    Button(
        modifier = Modifier
            .wrapContentWidth()
            .semantics(mergeDescendants = true) {
                // The inner layout clears its own semantics, so this description is the only one
                // announced.
                contentDescription = title
            },
        onClick = {
            listener.onDropDownClicked?.invoke(bottomSheetManager)
        },
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(0.dp, AwlBrandedTheme.showpage_backgroundColor()),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AwlBrandedTheme.awl_ui_core_dropdown_menu_backgroundColor
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The 157dp minimum keeps the button from shrinking with short titles.
        // clearAndSetSemantics drops the chevron's content description from the accessibility
        // tree.
        ConstraintLayout(
            modifier = Modifier
                .defaultMinSize(minWidth = 157.dp)
                .clearAndSetSemantics { }
        ) {
            // titleRef and chevronRef let the chevron be anchored to the end of the title.
            val (titleRef, chevronRef) = createRefs()
            // The title has a fixed 115dp width that includes 8dp padding. maxLines 2 with no
            // overflow setting cuts longer titles after the second line.
            Text(
                text = title,
                maxLines = 2,
                modifier = Modifier
                    .constrainAs(titleRef) { start.linkTo(parent.start); centerVerticallyTo(parent) }
                    .width(115.dp)
                    .padding(8.dp),
                color = AwlBrandedTheme.awl_ui_core_season_selector_cell_color_selected,
                style = AwlBrandedTheme.AwlTextStyleSubHeadline(),

                )

            // The chevron is rotated 90 degrees and drawn at 60% alpha, vertically centred beside
            // the title.
            Image(
                painter = painterResource(id = R.drawable.awl_show_page_ic_shevron_selector_down),
                contentDescription = stringResource(id = R.string.awl_show_page_shevron_ic),
                modifier = Modifier
                    .constrainAs(chevronRef) { start.linkTo(titleRef.end); centerVerticallyTo(parent) }
                    .padding(start = 10.dp, top = 13.dp, bottom = 13.dp, end = 10.dp)
                    .alpha(0.6f)
                    .rotate(90f),
                alignment = Alignment.Center
            )
        }
    }
}

/**
 * onItemClick receives the tapped row's index, so the caller maps it back to a season.
 */
@Composable
fun SeasonSelector(
    seasons: List<String>,
    selectedItem: String,
    onItemClick: (index: Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The LazyColumn composes only the rows on screen, so long season lists stay cheap.
        LazyColumn {
            // items(count) passes each row its index as it, which the cell uses to read
            // seasons[index].
            items(seasons.size) {
                SeasonSelectorCell(onItemClick, it, seasons, selectedItem)
            }
        }
    }
}

/**
 * Selection is matched by string equality, so duplicate names would all show as selected.
 */
@Composable
internal fun SeasonSelectorCell(
    onItemClick: (Int) -> Unit,
    index: Int,
    seasons: List<String>,
    selectedItem: String
) {
    // clickable comes before padding, so the vertical padding is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(index) }
            .padding(
                start = 0.dp,
                top = AwlBrandedTheme.awl_ui_core__spacing_l,
                end = 0.dp,
                bottom = AwlBrandedTheme.awl_ui_core__spacing_l
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // weight(1f) gives the name all width left over after the checkmark. Long names are
        // ellipsized to one line.
        Text(
            text = seasons[index],
            modifier = Modifier
                .weight(1.0f)
                .align(Alignment.CenterVertically),
            color = if (selectedItem == seasons[index])
                AwlBrandedTheme.awl_ui_core_season_selector_cell_color_selected
            else
                AwlBrandedTheme.awl_ui_core_season_selector_cell_color_not_selected,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )

        // The checkmark appears only on the row whose name equals selectedItem.
        if (selectedItem == seasons[index]) {
            // display checkmark
            Image(
                painter = painterResource(id = R.drawable.awl_show_page_ic_checkmark),
                contentDescription = stringResource(id = R.string.awl_show_page_selected),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically),
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(AwlBrandedTheme.awl_ui_core_season_selector_checkmark_color)
            )
        }
    }

    // Every row but the last gets a divider, e.g. with three seasons only indexes 0 and 1 draw
    // one.
    if (index != seasons.size - 1) {
        Divider(
            color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor
        )
    }
}

/**
 * The long third entry is also the selected one, so the preview shows ellipsis and checkmark on
 * the same row.
 */
@Preview(name = "item selector", showBackground = true)
@Composable
fun PreviewItemListSelector() {
    SeasonSelector(
        listOf(
            "Season 1",
            "Season 2",
            "Six strangers are invited to a billionaire's house" +
                    " billionaire's billionaire's." +
                    " The helicopter carrying them does not make it to its destination."
        ),
        "Six strangers are invited to a billionaire's house" +
                " billionaire's billionaire's." +
                " The helicopter carrying them does not make it to its destination.",
        {}
    )
}


@Preview(name = "season dropdown menu", showBackground = true)
@Composable
fun PreviewSeasonDropdownMenu() {

    // Mock entities
    val eventReceiver = ShowPageEventReceiver()
    // BottomSheetManager needs a coroutine scope and a sheet state, so the preview builds both
    // with remember functions.
    val scope = rememberCoroutineScope()
    // The sheet starts Hidden, matching a page where the dropdown has not been tapped yet.
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val bottomSheetManager = BottomSheetManager(scope, state)


    SeasonDropdownMenu("Season 1", eventReceiver, bottomSheetManager)
}
