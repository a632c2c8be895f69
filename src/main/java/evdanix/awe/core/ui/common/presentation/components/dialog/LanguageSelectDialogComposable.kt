/*
 * Shows a modal dialog where the user picks one playback language from a list and can also mark it
 * to be used always, then reports both choices through a single callback. LanguageSelectDialog
 * keeps two pieces of remembered state: the selected entry and the always-use toggle. It draws one
 * LanguageDialogItem per entry, and tapping an item writes that entry back into the selection
 * state. The continue button hands the selection and the toggle to onLanguageSelected, then calls
 * onDismissRequest. langSelectPreview renders the dialog with a fixed two-entry list and no-op
 * callbacks.
 */
package evdanix.awe.core.ui.common.presentation.components.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

import evdanix.awe.core.strings.common.R
import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.models.LanguageSelectDialogUI
import evdanix.awe.designtokens.common.R as DesignTokensR
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awl.core.R as CoreR
import evdanix.awl.odl.OfflineDownloadLanguage

@Composable
fun LanguageSelectDialog(
    languageList: List<LanguageSelectDialogUI>,
    onLanguageSelected: (LanguageSelectDialogUI, Boolean) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The initial selection below calls first(), which throws on an empty list, so an empty list
    // shows no dialog and never fires either callback.
    if (languageList.isEmpty()) return

    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        val modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
            .padding(
                horizontal = AwlBrandedTheme.awl_ui_core__spacing_l,
                vertical = AwlBrandedTheme.awl_ui_core__spacing_xl,
            )

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(id = R.string.enter_playback_language),
                color = AwlBrandedTheme.colorWhite(),
                style = AwlBrandedTheme.AwlTextStyleTitle3(),
            )
            // Preselect the original language, falling back to the first entry
            val rememberSelection = remember {
                // remember has no keys, so the chosen entry survives recompositions even if a
                // different languageList is passed later. For example, with English (not original)
                // then French (original), French starts selected; if neither is original, English
                // does.
                mutableStateOf(languageList.firstOrNull { it.isOriginal } ?: languageList.first())
            }
            // Selection is matched by titleResId rather than by object, so two entries sharing a
            // resource id would both show the checkmark, and tapping either stores that item as
            // the selection.
            languageList.forEach { languageItem ->
                LanguageDialogItem(
                    languageUI = languageItem,
                    selected = rememberSelection.value.titleResId == languageItem.titleResId,
                    onSelected = { rememberSelection.value = it }
                )
            }

            // The always-use toggle starts off each time the dialog enters composition and lives
            // only as long as the dialog does.
            val rememberSetAsAlwaysDefault = remember { mutableStateOf(false) }
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
            // The whole row is clickable and flips the toggle, so tapping the label text works as
            // well as tapping the Switch, which sets the same state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable { rememberSetAsAlwaysDefault.value = !rememberSetAsAlwaysDefault.value },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.weight(0.66f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.playback_language_always_use),
                        color = AwlBrandedTheme.colorWhite(),
                        style = AwlBrandedTheme.AwlTextStyleHeadline(),
                    )
                    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
                    Text(
                        text = stringResource(id = R.string.playback_language_always_settings_note),
                        color = AwlBrandedTheme.colorWhite(alpha = 200),
                        style = AwlBrandedTheme.AwlTextStyleBody(),
                    )
                }
                Switch(
                    modifier = Modifier
                        .weight(0.33f)
                        .align(Alignment.Top),
                    checked = rememberSetAsAlwaysDefault.value,
                    onCheckedChange = { rememberSetAsAlwaysDefault.value = it },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = AwlBrandedTheme.awl_ui_core_videolanguage_selector_language_checkMarkColor,
                        checkedTrackColor = AwlBrandedTheme.awl_ui_core_videolanguage_selector_language_checkMarkColor,
                        uncheckedTrackColor = AwlBrandedTheme.colorWhite()
                    ),
                )
            }
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
            // The choice is reported before the dialog is dismissed, so the caller receives the
            // selection even if dismissing removes the dialog right away.
            DialogButton(text = R.string.continue_button) {
                onLanguageSelected(rememberSelection.value, rememberSetAsAlwaysDefault.value)
                onDismissRequest()
            }
        }
    }
}

@Composable
private fun LanguageDialogItem(
    languageUI: LanguageSelectDialogUI,
    selected: Boolean,
    onSelected: (LanguageSelectDialogUI) -> Unit
) {
    // An entry with titleResId 0 draws nothing and cannot be tapped. It can still be the
    // preselected entry, in which case no row shows a checkmark, and it is passed on if the user
    // continues without choosing another.
    if (languageUI.titleResId == 0) return

    // Only original-language entries get the parenthesised original label. Other entries get an
    // empty string, so their text ends with the title and a trailing space.
    val isOriginal = if (languageUI.isOriginal) "(${
        stringResource(
            id = R.string.show_page_lang_original
        )
    })" else ""
    // The click target is the whole column, including the spacers and divider, so the full row
    // height selects the item.
    Column(
        modifier = Modifier.clickable {
            onSelected(languageUI)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_s)
            Text(
                text = "${stringResource(id = languageUI.titleResId)} $isOriginal",
                color = AwlBrandedTheme.colorWhite(),
                style = AwlBrandedTheme.AwlTextStyleTitle3(),
            )
            AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_s)
            // The speaker icon appears on every row whether or not it is selected. It has an empty
            // contentDescription, like the checkmark below.
            Image(
                painter = painterResource(id = DesignTokensR.drawable.ic_med_player_volume_med_fill),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
            )
            // The checkmark appears only on the selected row, tinted with the selector's checkmark
            // colour and set apart by a medium spacer.
            if (selected) {
                AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_m)
                Image(
                    painter = painterResource(id = DesignTokensR.drawable.white_checkmark),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(
                        AwlBrandedTheme.awl_ui_core_videolanguage_selector_language_checkMarkColor
                    )
                )
            }
        }

        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor
        )
    }
}

@Composable
fun langSelectPreview() {
    // Both entries use OfflineDownloadLanguage(0, null, null) and an empty choiceCallback, which
    // the dialog never reads. English is marked original, so it starts selected.
    val list = listOf(
        LanguageSelectDialogUI(
            titleResId = CoreR.string.english_text,
            isOriginal = true,
            offlineDownloadLang = OfflineDownloadLanguage(0, null, null),
            choiceCallback = {}
        ), LanguageSelectDialogUI(
            titleResId = CoreR.string.french_text,
            isOriginal = false,
            offlineDownloadLang = OfflineDownloadLanguage(0, null, null),
            choiceCallback = {}
        )
    )
    // The callbacks do nothing, so pressing continue and dismissing have no effect here.
    LanguageSelectDialog(list, { _, _ -> }, {})
}
