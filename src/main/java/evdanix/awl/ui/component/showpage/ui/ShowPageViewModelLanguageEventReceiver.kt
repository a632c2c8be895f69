package evdanix.awl.ui.component.showpage.ui

import androidx.appcompat.app.AppCompatActivity

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.TertiaryActionEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.BottomSheetMediaLanguageContent
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.BottomSheetText
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.TertiaryActionLanguage
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

class ShowPageViewModelLanguageEventReceiver(
    private val isMovie: Boolean,
    private val partOfMultiLanguagePlayback: Boolean,
    private val audibleLanguages: List<TertiaryActionLanguage>) : TertiaryActionEventReceiver {

    override fun onTertiaryActionClick(
        activity: AppCompatActivity,
        bottomSheetManager: BottomSheetManager
    ) {
        val titleRef =  R.string.awl_show_page__langauge__title
        // Each of the four combinations of the two flags has its own subtitle string.
        val subtitleRef = if (isMovie && partOfMultiLanguagePlayback) {
            R.string.awl_show_page__language__subtitle_is_movie_and_part_of_multi_language
        } else if (isMovie && !partOfMultiLanguagePlayback) {
            R.string.awl_show_page__language__subtitle_is_movie_and_not_part_of_multi_language
        } else if (!isMovie && partOfMultiLanguagePlayback) {
            R.string.awl_show_page__language__subtitle_is_not_movie_and_part_of_multi_language
        } else {
            R.string.awl_show_page__language__subtitle_is_not_movie_and_not_part_of_multi_language
        }
        // The content lambda receives the sheet's modifier, but only the movie branch passes it
        // on.
        bottomSheetManager.showBottomSheetWith(titleRes = titleRef, subtitleRes = subtitleRef) { parentModifier ->
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
            // Movies list the audible languages. Other content shows fixed text chosen by the
            // multi-language flag, so audibleLanguages is not used there.
            when (isMovie) {
                true -> BottomSheetMediaLanguageContent(parentModifier, audibleLanguages)
                false -> BottomSheetText(textResId = if (partOfMultiLanguagePlayback) {
                    R.string.awl_show_page__language__subtitle_is_not_movie_and_part_of_multi_language_bottom_sheet_text
                } else {
                    R.string.awl_show_page__language__subtitle_is_not_movie_and_not_part_of_multi_language_bottom_sheet_text
                })
            }
        }
    }
}
