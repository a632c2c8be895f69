/*
 * Renders the language section of a show page bottom sheet. Each TertiaryActionLanguage becomes a
 * block of two parts. The first is a headline with its indicator label, plus an icon for described
 * video. The second is a grey line of comma-joined language names, with a localized suffix on
 * names flagged as original. BottomSheetText is a small helper for grey body text. The previews
 * render sample data through the same composable, or render the description text alone.
 */
package evdanix.awl.ui.component.showpage.ui.shared.tertiary.language

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer

/**
 * The caller's modifier is extended, not replaced, with full width and the bottom sheet
 * background. Blocks keep the input order and are spaced by spacing_m. An empty list produces a
 * column with no children.
 */
@Composable
internal fun BottomSheetMediaLanguageContent(modifier: Modifier, languages: List<TertiaryActionLanguage>) {

    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor),
            verticalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_m),
            horizontalAlignment = Alignment.Start
    ) {
        // Each entry becomes a nested column: a heading row, then a description row, separated by
        // spacing_xxs.
        for (language in languages) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_xxs),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The headline text comes from the indicator's own strResId, so each Indicator
                    // value must carry a valid string resource id.
                    Text(
                        text = stringResource(language.indicator.strResId),
                        color = AwlBrandedTheme.colorWhite(),
                        style = AwlBrandedTheme.AwlTextStyleHeadline()
                    )
                    // Only DESCRIBED_VIDEO adds the icon. Every other indicator shows the label
                    // alone. The spacer keeps a spacing_xxs gap between the label and the icon.
                    if (language.indicator == TertiaryActionLanguage.Indicator.DESCRIBED_VIDEO) {
                        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
                        // The icon has a fixed size of 23 by 22 dp. It is tinted with the same
                        // white as the label, whatever colours the drawable itself contains.
                        Image(
                            painter = painterResource(id = R.drawable.awl_show_page__language__described_video),
                            contentDescription = "",
                            modifier = Modifier
                                .width(23.dp)
                                .height(22.dp),
                            colorFilter = ColorFilter.tint(AwlBrandedTheme.colorWhite())
                        )
                    }
                }
                Row(
                    modifier =  Modifier.background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // map is inline, so stringResource can be called inside the lambda within this
                    // composable. Example: [English (original), French (not original)] becomes
                    // "English (" + the original label + "), French". An empty
                    // languageDescriptionList yields an empty string, so the grey line has no
                    // text.
                    val languageDescriptionsStr =
                        language.languageDescriptionList.map { languageDescription ->
                            if (languageDescription.isOriginalLanguage) {
                                // The suffix is the localized original label in parentheses,
                                // appended after a space.
                                languageDescription.languageDisplayName + " (${stringResource(R.string.awl_show_page__language__original)})"
                            }
                            else {
                                languageDescription.languageDisplayName
                            }
                        }.joinToString(", ")
                    // This draws the same background as the outer column, so the grey text sits on
                    // the bottom sheet colour.
                    Text(
                        text = languageDescriptionsStr,
                        modifier = Modifier.background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor),
                        color = AwlBrandedTheme.colorGrayA(),
                        style = AwlBrandedTheme.AwlTextStyleBody()
                    )
                }
            }
        }
    }
}

/**
 * Public helper that resolves textResId and draws it with the same grey body style as the language
 * description line.
 */
@Composable
fun BottomSheetText(@StringRes textResId: Int) {
    Text(
        text = stringResource(textResId),
        color = AwlBrandedTheme.colorGrayA(),
        style = AwlBrandedTheme.AwlTextStyleBody()
    )
}

/**
 * Two AUDIO entries, English and French, each marked original. Each line therefore shows a name
 * followed by the original suffix.
 */
@Preview
@Composable
private fun Preview_BottomSheetModalLanguageContentLoggedIn() {
    // languageCode is supplied but is not read by BottomSheetMediaLanguageContent.
    val languages = listOf(
        TertiaryActionLanguage(
            indicator = TertiaryActionLanguage.Indicator.AUDIO,
            languageDescriptionList = listOf(
                TertiaryActionLanguage.LanguageDescription(
                    languageDisplayName = "English",
                    isOriginalLanguage = true,
                    languageCode = "en"
                )
            )
        ),
        TertiaryActionLanguage(
            indicator = TertiaryActionLanguage.Indicator.AUDIO,
            languageDescriptionList = listOf(
                TertiaryActionLanguage.LanguageDescription(
                    languageDisplayName = "French",
                    isOriginalLanguage = true,
                    languageCode = "fr"
                )
            )
        ),
    )
    BottomSheetMediaLanguageContent(modifier = Modifier.fillMaxWidth(), languages = languages)
}

/**
 * Uses the same two-entry data as the preview above.
 */
@Preview
@Composable
private fun Preview_BottomSheetModalLanguageContent() {
    val languages = listOf(
        TertiaryActionLanguage(
            indicator = TertiaryActionLanguage.Indicator.AUDIO,
            languageDescriptionList = listOf(
                TertiaryActionLanguage.LanguageDescription(
                    languageDisplayName = "English",
                    isOriginalLanguage = true,
                    languageCode = "en"
                )
            )
        ),
        TertiaryActionLanguage(
            indicator = TertiaryActionLanguage.Indicator.AUDIO,
            languageDescriptionList = listOf(
                TertiaryActionLanguage.LanguageDescription(
                    languageDisplayName = "French",
                    isOriginalLanguage = true,
                    languageCode = "fr"
                )
            )
        ),
    )
    BottomSheetMediaLanguageContent(modifier = Modifier.fillMaxWidth(), languages = languages)
}

/**
 * A single entry, so only one block is drawn and no spacing_m gap appears.
 */
@Preview
@Composable
private fun Preview_BottomSheetModalSingleLanguageContent() {
    val languages = listOf(
        TertiaryActionLanguage(
            indicator = TertiaryActionLanguage.Indicator.AUDIO,
            languageDescriptionList = listOf(
                TertiaryActionLanguage.LanguageDescription(
                    languageDisplayName = "English",
                    isOriginalLanguage = true,
                    languageCode = "en"
                )
            )
        ),
    )
    BottomSheetMediaLanguageContent(modifier = Modifier.fillMaxWidth(), languages = languages)
}

/**
 * Shows the description line for a name that is not original: the plain name, with no suffix.
 */
@Preview
@Composable
private fun Preview_NotOriginal() {
    Text(
        text = "English",
        modifier = Modifier.background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor),
        color = AwlBrandedTheme.colorGrayA(),
        style = AwlBrandedTheme.AwlTextStyleBody()
    )
}

/**
 * Shows the description line for an original name. The format matches the one built for original
 * languages in BottomSheetMediaLanguageContent.
 */
@Preview
@Composable
private fun Preview_Original() {
    Text(
        text = "English (${stringResource(R.string.awl_show_page__language__original)})",
        modifier = Modifier.background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor),
        color = AwlBrandedTheme.colorGrayA(),
        style = AwlBrandedTheme.AwlTextStyleBody()
    )
}
