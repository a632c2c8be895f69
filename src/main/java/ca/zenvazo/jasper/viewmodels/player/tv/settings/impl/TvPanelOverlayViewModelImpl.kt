/*
 * Builds the view model for one TV settings side panel from values and publishers that the caller
 * supplies. The panel has an icon, a title, its option rows, the selected row index, a hidden flag
 * and an optional extra button. The list, index and hidden publishers are stored as given. The
 * title, the Fire TV accessibility suffix and the extra button's text and visibility are fixed
 * when the object is built and wrapped in single-value just publishers.
 */
package ca.zenvazo.jasper.viewmodels.player.tv.settings.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperOptionListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.tv.settings.JasperTvPanelOverlayViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class TvPanelOverlayViewModelImpl(
    imageResource: JasperImageResource,
    titleText: String,
    elements: Publisher<List<JasperOptionListItemViewModel>>,
    currentSelectedIndex: Publisher<Int>,
    hidden: Publisher<Boolean>,
    panelType: JasperPanel,
    i18N: I18N,
    extraButtonText: String? = null,
    extraButtonAction: () -> Unit = {},
) : MutableListViewModel<JasperOptionListItemViewModel>(), JasperTvPanelOverlayViewModel {
    // Overrides the elements of the MutableListViewModel base, so the base list shows the rows
    // from the caller's publisher.
    override var elements: Publisher<List<JasperOptionListItemViewModel>> = elements

    override val currentSelectedIndex: Publisher<Int> = currentSelectedIndex
    override var hidden: Publisher<Boolean> = hidden

    override var panelType: JasperPanel = panelType
    override val titleIcon: ImageViewModel = image(imageResource)
    override val title: LabelViewModel = label {
        text = just(titleText)
    }
    // Translated once at construction, so a later change of language does not update it.
    override val fireTvAccessibilityLabelSuffix: Publisher<String> = just(
        i18N.get(JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_LIST_SUFFIX)
    )

    // With null or blank text the button shows an empty label and is hidden; its action is still
    // wired to the lambda.
    override var extraOptionButton: ButtonViewModel = button {
        text = just(extraButtonText.orEmpty())
        // The default lambda does nothing, so a panel built without an action has a button that
        // does nothing.
        action = just(ViewModelAction { extraButtonAction() })
        this.hidden = just(extraButtonText.isNullOrBlank())
    }
}
