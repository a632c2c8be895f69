/*
 * Shows a modal dialog in which the user picks one language from a list and can mark it to be
 * always used, then reports both choices through a callback. LanguageSelectDialog keeps the chosen
 * entry and the switch value in remembered state. It renders one LanguageDialogItem per entry and
 * hands each a lambda that writes back into that state. Nothing leaves the dialog until the
 * continue button is pressed, which reports the choice and then asks for dismissal.
 */
package evdanix.awl.ui.widget.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import evdanix.awl.odl.OfflineDownloadLanguage
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.LanguageSelectDialogUI

@Composable
fun LanguageSelectDialog(
    languageList: List<LanguageSelectDialogUI>,
    onLanguageSelected: (LanguageSelectDialogUI, Boolean) -> Unit,
    onDismissRequest: () -> Unit) {
    // An empty list shows no dialog at all; this early return also keeps languageList.first()
    // below from throwing NoSuchElementException.
    if (languageList.isEmpty()) {
        return
    }

    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                .padding(
                    horizontal = AwlBrandedTheme.awl_ui_core__spacing_l,
                    vertical = AwlBrandedTheme.awl_ui_core__spacing_xl,
                )
        ) {
            Text(
                text = stringResource(id = R.string.enter_playback_language),
                color = AwlBrandedTheme.colorWhite(),
                style = AwlBrandedTheme.AwlTextStyleTitle3()
            )

            // Preselect the original-language entry, falling back to the first one.
            val selectedLang = remember {
                // Because remember has no key, this state survives recomposition even if a
                // different languageList is passed in; it holds the entry object picked earlier.
                mutableStateOf(
                    languageList.firstOrNull { it.isOriginal } ?: languageList.first()
                )
            }

            // The "always use" switch starts off each time the dialog enters composition.
            val switchValue = remember { mutableStateOf(false) }

            // Selection is matched by titleResId rather than object identity, so any entries
            // sharing a resource id all show the checkmark together.
            languageList.forEach { ui ->
                LanguageDialogItem(
                    ui,
                    isSelected = selectedLang.value.titleResId == ui.titleResId,
                    { selectedValue ->
                        selectedLang.value = selectedValue
                    }
                )
            }

            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)

            // Making the whole row clickable lets a tap on either text line flip the switch, the
            // same as tapping the switch itself.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable { switchValue.value = !switchValue.value },
            ) {
                // The weights .66 and .33 split the row width about two to one between the
                // explanatory text and the switch.
                Column(modifier = Modifier.weight(.66f)) {
                    Text(
                        text = stringResource(R.string.playback_language_always_use),
                        color = AwlBrandedTheme.colorWhite(),
                        style = AwlBrandedTheme.AwlTextStyleHeadline()
                    )

                    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
                    Text(
                        text = stringResource(R.string.playback_language_always_settings_note),
                        color = AwlBrandedTheme.colorWhite(alpha = 200),
                        style = AwlBrandedTheme.AwlTextStyleBody()
                    )
                }
                // The two positional colors fill SwitchDefaults.colors' checkedThumbColor and
                // checkedTrackColor, so thumb and track share the checkmark color when on.
                Switch(
                    checked = switchValue.value,
                    onCheckedChange = {
                        switchValue.value = it;
                    },
                    modifier = Modifier
                        .weight(0.33f)
                        .align(Alignment.Top),
                    colors = SwitchDefaults.colors(
                        AwlBrandedTheme.awl_ui_core_videolanguage_selector_language_checkMarkColor,
                        AwlBrandedTheme.awl_ui_core_videolanguage_selector_language_checkMarkColor,
                        uncheckedTrackColor = AwlBrandedTheme.colorWhite()
                    )
                )
            }

            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)

            DialogButton(labelResId = R.string.continue_button) {
                // The callback gets the entry and the switch value as they stand at the tap;
                // dismissal follows only after it returns.
                onLanguageSelected(
                    selectedLang.value,
                    switchValue.value
                )
                onDismissRequest()
            }
        }
    }
}

@Composable
private fun LanguageDialogItem(
    item: LanguageSelectDialogUI,
    isSelected: Boolean,
    itemSelected: (LanguageSelectDialogUI) -> Unit
) {
    // An entry with titleResId 0 draws nothing and so cannot be tapped, because it returns before
    // stringResource is called. The dialog's preselection can still land on such an entry.
    if (item.titleResId == 0) return

    // For an original entry the shown text becomes the title, a space, and the original label in
    // parentheses. Other entries get the title followed by a trailing space.
    val languageLabel = if (item.isOriginal)  "(${stringResource(R.string.show_page_lang_original)})" else ""


    // The click target is the whole column, including the spacers and divider, so tapping anywhere
    // in the row's band selects the entry.
    Column(
        modifier = Modifier
            .clickable(onClick = {
                itemSelected(item)
            })
    ) {
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)

        Row {
            AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_s)

            Text(
                text = "${stringResource(item.titleResId)} $languageLabel",
                color = AwlBrandedTheme.colorWhite(),
                style = AwlBrandedTheme.AwlTextStyleTitle3()
            )

            AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_s)

            // The volume icon is drawn on every entry regardless of selection; an empty
            // contentDescription keeps it from being announced with its own label.
            Image(
                painter = painterResource(id = R.drawable.ic_med_player_volume_med_fill),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
            )
            // Only the entry whose resource id matches the stored selection gets the extra spacing
            // and the tinted checkmark.
            if (isSelected) {
                AwlHorizontalSpacer(
                    width = AwlBrandedTheme.awl_ui_core__spacing_m
                )

                Image(
                    painter = painterResource(R.drawable.white_checkmark),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(color = AwlBrandedTheme.awl_ui_core_videolanguage_selector_language_checkMarkColor)
                )
            }
        }

        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor
        )
    }
}

/**
 * Renders the dialog in the IDE preview with two entries, the first flagged as original, so it
 * starts preselected.
 */
@Preview
@Composable
fun langSelectPreview() {
    // onDismissRequest does nothing here, so pressing continue in the preview calls the selection
    // callback but leaves the dialog open.
    LanguageSelectDialog(languageList = listOf(
        LanguageSelectDialogUI(
            titleResId = evdanix.awl.core.R.string.english_text,
            isOriginal = true,
            OfflineDownloadLanguage(0, null, null),
            choiceCallback = {},
        ),
        LanguageSelectDialogUI(
            titleResId = evdanix.awl.core.R.string.french_text,
            isOriginal = false,
            OfflineDownloadLanguage(0, null, null),
            choiceCallback = {},
        ),
    ), onLanguageSelected = { selected, _ -> }, onDismissRequest = {

    })
}
