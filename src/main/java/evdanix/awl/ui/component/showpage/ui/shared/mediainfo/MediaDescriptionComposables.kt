/*
 * Shows a show's summary as clickable text of at most three lines, followed by a bold details
 * label. When the summary does not fit, it is cut and ended with an ellipsis before the label.
 * Tapping the text opens an about bottom sheet. MediaSummary takes two passes: the first
 * composition shows the full text, Text's onTextLayout stores the layout, and the next composition
 * reads that layout and puts the shortened string into remembered state. Two previews call it, one
 * with a long summary and one with default details, each building its own BottomSheetManager.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.clickable
import evdanix.awl.extensions.orDef
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import evdanix.awl.extensions.Ext.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.model.AboutPopUp
import evdanix.awl.ui.component.showpage.ui.model.BottomSheetBridge
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.shared.aboutpopup.BottomSheetAboutPopUpContent
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.shared.with

/**
 * The cut reads the end of line index DESCRIPTION_MAX_LINES - 1, so this value must be at least 1.
 */
private const val DESCRIPTION_MAX_LINES = 3

@Composable
fun MediaSummary(
    isSmallScreen: Boolean,
    showPageDetailsUI: ShowPageDetailsUI,
    aboutPopUp: AboutPopUp,
    bottomSheetManager: BottomSheetManager,
) {
    val truncationText = stringResource(R.string.awl_show_page__aboutPopUp__details)
    val aboutPopUpTitle = stringResource(R.string.awl_show_page__aboutPopUp__aboutMainHeader)

    // Summary followed by the bold details label
    val summaryStyledText = AnnotatedString.Builder().apply {
        withStyle(style = AwlBrandedTheme.AwlTextStyleBody().toSpanStyle().copy(
            color = AwlBrandedTheme.mediaInfo_DetailsTextColor()
        )) {
            append(showPageDetailsUI.summary.orDef("N/A"))
            append(" ")
        }
        withStyle(style = AwlBrandedTheme.AwlTextStyleCallout().toSpanStyle().copy(
            color = AwlBrandedTheme.awl_ui_core__aboutPopUp__textButtonColor,
            fontWeight = FontWeight.Bold
        )) {
            append(truncationText)
        }
    }.toAnnotatedString()

    // Both states are keyed on the built string, so a changed summary resets the stored layout and
    // the shown text. AnnotatedString compares by content, so rebuilding the same text on each
    // recomposition keeps both states.
    val textLayoutResult = remember(summaryStyledText) { mutableStateOf<TextLayoutResult?>(null) }
    val textState = remember(summaryStyledText) { mutableStateOf(summaryStyledText) }

    // This is null on the first pass, before Text has laid out, so nothing is cut then.
    val layoutResult = textLayoutResult.value
    // On overflow, cut the summary at the end of the last visible line, leave room for
    // the ellipsis and the details label, and trim trailing spaces and dots
    if (layoutResult != null && layoutResult.hasVisualOverflow) {
        // Offset just past the last character of the third line, e.g. 150 when the three visible
        // lines hold 150 characters.
        val lastCharIndex = layoutResult.getLineEnd(DESCRIPTION_MAX_LINES - 1)
        // Drops 3 characters for the ellipsis plus the label's length, so the label takes the
        // place of summary text. With the line end at 150 and, say, a 7-character label, 140
        // characters remain. The summary starts at offset 0, so the offset indexes into it.
        val summaryTextShortRaw = summaryStyledText.subSequence(0, lastCharIndex).toString()
            .dropLast(3 + truncationText.length)

        // Reversing, dropping and reversing back strips only trailing spaces and dots, e.g.
        // "stuff. " becomes "stuff", so the ellipsis doesn't follow a period.
        val summaryTextShort = summaryTextShortRaw
            .reversed()
            .dropWhile { it == ' ' || it == '.' }.reversed()


        // Uses the same two spans and styles as the full text, so the cut version looks identical
        // up to the ellipsis.
        val adjustedText = AnnotatedString.Builder().apply {
            withStyle(style = AwlBrandedTheme.AwlTextStyleBody().toSpanStyle().copy(
                color = AwlBrandedTheme.mediaInfo_DetailsTextColor()
            )) {
                append(summaryTextShort)
                append("...")
                append(" ")
            }
            withStyle(style = AwlBrandedTheme.AwlTextStyleCallout().toSpanStyle().copy(
                color = AwlBrandedTheme.awl_ui_core__aboutPopUp__textButtonColor,
                fontWeight = FontWeight.Bold
            )) {
                append(truncationText)
            }
        }.toAnnotatedString()

        // Written during composition, so Text shows the shortened string from the next
        // recomposition on.
        textState.value = adjustedText
    }

    Text(
        text = textState.value,
        maxLines = DESCRIPTION_MAX_LINES,
        modifier = Modifier
            .clickable {
                // A tap anywhere on the text, not only on the label, opens the sheet titled with
                // the about header and holding the about content for these same details.
                bottomSheetManager.showBottomSheetWith(
                    aboutPopUpTitle
                ) {
                    BottomSheetAboutPopUpContent(
                        aboutPopUp,
                        showPageDetailsUI
                    )
                }
            }
            .with(
                { isSmallScreen }, { fillMaxWidth() },
            ) { fillMaxWidth(fraction = 0.41f) },
        onTextLayout = {
            textLayoutResult.value = it
        }
    )
}

@Preview
@Composable
fun Preview_MediaDescription_Valid() {
    // This summary is long enough to pass three lines and so runs the cut path.
    val showPageDetailsUI = ShowPageDetailsUI(
        summary = "This is the description that has a bunch of words and stuff. This is the description that has a bunch of words and stuff. This is the description that has a bunch of words and stuff. This is the description that has a bunch of words and stuff.",
        bottomSheetBridge = BottomSheetBridge(),
    )

    // Each preview builds its own scope and sheet state, since MediaSummary needs a
    // BottomSheetManager to call on tap.
    val bottomSheetManager = rememberCoroutineScope().let { coroutineScope ->
        val modalSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                when (it) {
                    // Vetoes every move to HalfExpanded while allowing every other sheet value.
                    ModalBottomSheetValue.HalfExpanded -> false
                    else -> true
                }
            },
            skipHalfExpanded = false
        )

        BottomSheetManager(coroutineScope, modalSheetState)
    }

    // All seven constructor arguments are null.
    val aboutPopUp = AboutPopUp(null, null, null, null, null, null, null)

    MediaSummary(
        isSmallScreen = false,
        showPageDetailsUI,
        aboutPopUp,
        bottomSheetManager
    )
}

@Preview
@Composable
fun Preview_MediaDescription_Null() {
    // Default-constructed details, to preview the summary when no value is supplied.
    val showPageDetailsUI = ShowPageDetailsUI()

    val bottomSheetManager = rememberCoroutineScope().let { coroutineScope ->
        val modalSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                when (it) {
                    ModalBottomSheetValue.HalfExpanded -> false
                    else -> true
                }
            },
            skipHalfExpanded = false
        )

        BottomSheetManager(coroutineScope, modalSheetState)
    }

    val aboutPopUp = AboutPopUp(null, null, null, null, null, null, null)

    MediaSummary(
        isSmallScreen = false,
        showPageDetailsUI,
        aboutPopUp,
        bottomSheetManager,
    )
}
