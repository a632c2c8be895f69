/*
 * Builds the scrolling content of a show's "about" bottom sheet from an AboutPopUp model and a
 * ShowPageDetailsUI. BottomSheetAboutPopUpContent adds one lazy list item for each section that is
 * present, in this order: description, genres, maturity rating, then each cast role in the order
 * the cast list gives. Each section is drawn by one of three helpers: a plain body text, a
 * headline over comma-joined names, or a rating block whose English and Quebec lines are switched
 * on by the language flags in ShowPageDetailsUI. Every block fills the width and paints the bottom
 * sheet background colour. Preview functions at the end render each helper with sample data.
 */
package evdanix.awl.ui.component.showpage.ui.shared.aboutpopup

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.model.AboutPopUp
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import network.api.MediaCast
import java.util.Locale

@Composable
internal fun BottomSheetAboutPopUpContent(aboutPopUp: AboutPopUp, showPageDetailsUI:ShowPageDetailsUI) {

    // This spacer is emitted outside the LazyColumn, so it sits in the caller's layout above the
    // list rather than scrolling with it.
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
    ) {
        // A null field adds neither an item nor its trailing spacer, so missing sections leave no
        // gap. An empty description string is not null, so it still gets an item.
        if (aboutPopUp.description != null) {
            item {
                AboutPopUpDetailsNoTitle(aboutPopUp.description)

                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
            }
        }
        if (aboutPopUp.genres != null) {
            item {
                AboutPopUpDetailsWithTitle(
                    title = stringResource(R.string.awl_show_page__aboutPopUp__genresHeader),
                    details = aboutPopUp.genres
                )
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
            }
        }
        // The item is added when either code exists. What it shows past the header still depends
        // on the language flags checked inside AboutPopUpMaturityRating.
        if (aboutPopUp.agvotCode != null || aboutPopUp.qfrCode != null) {
            item {
                AboutPopUpMaturityRating(
                    showPageDetailsUI,
                    aboutPopUp.agvotCode,
                    aboutPopUp.qfrCode,
                    aboutPopUp.enRatingCodes,
                    aboutPopUp.frRatingCodes
                )

                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
            }
        }
        // A null mediaCast or a null cast list adds no cast items. Each entry becomes its own
        // item, so two entries of the same role give two sections with the same header.
        aboutPopUp.mediaCast?.cast?.forEach { cast ->
            when (cast) {
                is MediaCast.Cast -> {
                    item {
                        // The "noovo" brand uses its own cast header
                        val brandName =
                            stringResource(R.string.showpage_brandname).lowercase(Locale.ROOT)
                        // The brand name is lowercased with Locale.ROOT, so "Noovo" and "NOOVO"
                        // both match "noovo". Locale.ROOT also keeps the device locale's case
                        // rules out of the comparison.
                        AboutPopUpDetailsWithTitle(
                            title = if (brandName == "noovo") {
                                stringResource(R.string.showpage_aboutpopup_cast)
                            } else {
                                stringResource(R.string.awl_show_page__aboutPopUp__castHeader)
                            },
                            details = cast.members
                        )

                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
                    }
                }
                is MediaCast.Writers -> {
                    item {
                        AboutPopUpDetailsWithTitle(
                            title = stringResource(R.string.awl_show_page__aboutPopUp__writersHeader),
                            details = cast.members
                        )

                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
                    }
                }
                is MediaCast.ExecutiveProducers -> {
                    item {
                        AboutPopUpDetailsWithTitle(
                            title = stringResource(R.string.awl_show_page__aboutPopUp__executiveProducersHeader),
                            details = cast.members
                        )

                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
                    }
                }
                is MediaCast.Producers -> {
                    item {
                        AboutPopUpDetailsWithTitle(
                            title = stringResource(R.string.awl_show_page__aboutPopUp__producer),
                            details = cast.members
                        )

                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
                    }
                }

                is MediaCast.Directors -> {
                    item {
                        AboutPopUpDetailsWithTitle(
                            title = stringResource(R.string.awl_showpage__aboutPopUp__directors),
                            details = cast.members
                        )

                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
                    }
                }
                is MediaCast.Creator -> {
                    item {
                        AboutPopUpDetailsWithTitle(
                            title = stringResource(R.string.awl_showpage__aboutPopUp__creator),
                            details = cast.members
                        )

                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
                    }
                }
                is MediaCast.LineProducer -> {
                    // Unlike the other roles, no spacer follows this section.
                    item {
                        AboutPopUpDetailsWithTitle(
                            title = stringResource(R.string.awl_show_page__aboutPopUp__lineProducer),
                            details = cast.members
                        )
                    }
                }
                else -> Log.w("Unsupported Cast Role", "$cast")
            }
        }
    }
}

/**
 * When details is null, the column is still placed at full width, but it has no text in it.
 */
@Composable
internal fun AboutPopUpDetailsNoTitle(details:String?){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        details?.let {
            Text(
                text = it,
                color = AwlBrandedTheme.awl_ui_core__aboutPopUp__detailsBodyColor,
                style = AwlBrandedTheme.AwlTextStyleBody()
            )
        }
    }
}

@Composable
internal fun AboutPopUpDetailsWithTitle(title:String?, details:List<String>?){
    // For example, ["Zendaya", "Eric Dane"] becomes "Zendaya, Eric Dane". An empty list becomes
    // "", which still draws an empty body Text. A null list draws no body text.
    val detailsText = details?.joinToString(separator = ", ")

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        title?.let {
            Text(
                text = it,
                color = AwlBrandedTheme.awl_ui_core__aboutPopUp__detailsTitleColor,
                style = AwlBrandedTheme.AwlTextStyleHeadline()
            )
        }
        // This small gap is emitted even when the title is null, so a block with no title still
        // starts with the spacing.
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)
        detailsText?.let {
            Text(
                text = it,
                color = AwlBrandedTheme.awl_ui_core__aboutPopUp__detailsBodyColor,
                style = AwlBrandedTheme.AwlTextStyleBody()
            )
        }
    }
}

@Composable
internal fun AboutPopUpMaturityRating(config: ShowPageDetailsUI, agvot:String?, qfrCode:String?, enRatingCodes: List<String>?, frRatingCodes: List<String>?){
    // Both lists are joined the same way as in AboutPopUpDetailsWithTitle. A null list leaves its
    // rating line without a suffix.
    val enText = enRatingCodes?.joinToString(separator = ", ")
    val frText = frRatingCodes?.joinToString(separator = ", ")

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        // The header is drawn whenever this composable runs, even if neither rating line below
        // passes its check.
        Text(
            text = stringResource(R.string.awl_show_page__aboutPopUp__maturityRatingHeader),
            color = AwlBrandedTheme.awl_ui_core__aboutPopUp__detailsTitleColor,
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)

        // isLanguageSupported is a nullable pair; a null pair, or a first value that is not true,
        // hides this line. For example, agvot "18+" with enText "Violence, Language" shows "18+
        // Violence, Language", and with enText null it shows "18+".
        if(config.isLanguageSupported?.first == true && agvot != null) {
            Text(
                text = "$agvot${if (enText != null) " $enText" else ""}",
                color = AwlBrandedTheme.awl_ui_core__aboutPopUp__detailsBodyColor,
                style = AwlBrandedTheme.AwlTextStyleBody()
            )
        }

        // This condition is both line conditions combined, so the medium gap appears only between
        // the two rating lines and never dangles when just one of them shows.
        if(config.isLanguageSupported?.first == true && agvot != null && config.isLanguageSupported?.second == true && qfrCode != null) {
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
        }

        // The pair's second value gates the Quebec line, the same way the first value gates the
        // line above.
        if(config.isLanguageSupported?.second == true && qfrCode != null) {
            // For example, qfrCode "16+" with frText "Violence" shows "QC: 16+ Violence". With
            // frText null it shows "QC: 16+".
            Text(
                text = "QC: $qfrCode${if (frText != null) " $frText" else ""}",
                color = AwlBrandedTheme.awl_ui_core__aboutPopUp__detailsBodyColor,
                style = AwlBrandedTheme.AwlTextStyleBody()
            )
        }
    }
}

@Preview
@Composable
fun DescriptionPreview(){

    AboutPopUpDetailsNoTitle(details = "Based on George R.R. Martin's Fire & Blood, this Game of Thrones prequel tells the story of House Targaryen.")
}

@Preview
@Composable
fun DetailsPreview(){

    AboutPopUpDetailsWithTitle(title="Cast", details= listOf("Zendaya","Sydney Sweeney","Maude Apatow","Jacob Elordi","Algee Smith", "Alexa Demie", "Barbie Ferreira", "Hunter Schafer", "Storm Reid", "Angus Cloud", "Austin Abrams", "Eric Dane","Nika King"))
}

/**
 * Whether the rating lines show below the header here depends on the isLanguageSupported value of
 * a default-constructed ShowPageDetailsUI.
 */
@Preview
@Composable
fun MaturityRatingPreview(){

    AboutPopUpMaturityRating(config =ShowPageDetailsUI(), agvot="18+", qfrCode = "16+", enRatingCodes = listOf("Violence","Language","Sex","Nudity","Mature Themes"), frRatingCodes = listOf("Violence","Language vulgaire","Sexualite","Nudite","Themes pour adultes"))
}
