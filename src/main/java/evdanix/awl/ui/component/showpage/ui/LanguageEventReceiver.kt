/*
 * Handles the language tertiary action on the show page by opening a bottom sheet whose subtitle
 * and body depend on two flags fixed at construction. On click, one of four subtitle strings is
 * picked from the movie and multi-language flags, then a composable body is handed to the bottom
 * sheet manager. Movies show a list of the audible languages, while other content shows one
 * explanatory text chosen by the multi-language flag.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.appcompat.app.AppCompatActivity

import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.TertiaryActionEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.BottomSheetMediaLanguageContent
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.BottomSheetText
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.TertiaryActionLanguage

internal class LanguageEventReceiver(
    private val isMovie: Boolean,
    private val partOfMultiLanguagePlayback: Boolean,
    private val audibleLanguages: List<TertiaryActionLanguage>,
) : TertiaryActionEventReceiver {
    override fun onTertiaryActionClick(activity: AppCompatActivity, bottomSheetManager: BottomSheetManager) {
        // Each of the four flag combinations maps to its own string; for example, isMovie=false
        // with partOfMultiLanguagePlayback=true falls through to the third branch.
        val subtitle =
            if (isMovie && partOfMultiLanguagePlayback) {
                R.string.awl_show_page__language__subtitle_is_movie_and_part_of_multi_language
            } else if (isMovie) {
                R.string.awl_show_page__language__subtitle_is_movie_and_not_part_of_multi_language
            } else if (partOfMultiLanguagePlayback) {
                R.string.awl_show_page__language__subtitle_is_not_movie_and_part_of_multi_language
            } else {
                R.string.awl_show_page__language__subtitle_is_not_movie_and_not_part_of_multi_language
            }

        bottomSheetManager.showBottomSheetWith(
            titleResID = R.string.awl_show_page__language__title,
            subTitleResID = subtitle,
        ) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
            // Only the movie branch reads audibleLanguages; for other content, only the
            // multi-language flag decides which text is shown.
            if (isMovie) {
                // The content lambda's parameter is forwarded as the modifier.
                BottomSheetMediaLanguageContent(
                    modifier = it,
                    languages = audibleLanguages,
                )
            } else {
                BottomSheetText(
                    if (partOfMultiLanguagePlayback) {
                        R.string.awl_show_page__language__subtitle_is_not_movie_and_part_of_multi_language_bottom_sheet_text
                    } else {
                        R.string.awl_show_page__language__subtitle_is_not_movie_and_not_part_of_multi_language_bottom_sheet_text
                    },
                )
            }
        }
    }
}
