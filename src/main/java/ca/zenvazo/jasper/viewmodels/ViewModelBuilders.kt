package ca.zenvazo.jasper.viewmodels

import ca.zenvazo.jasper.JasperButtonStyles
import ca.zenvazo.jasper.viewmodels.extensions.JasperMutableLabelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperStyledButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperStyledButtonViewModelImpl

import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.resource.ImageResource

import org.reactivestreams.Publisher

/**
 * Builds a label view model and applies [configure] to it.
 */
fun label(configure: MutableLabelViewModel.() -> Unit = {}): MutableLabelViewModel =
    MutableLabelViewModel().apply(configure)

/**
 * Builds a button view model and applies [configure] to it.
 */
fun button(configure: MutableButtonViewModel.() -> Unit = {}): MutableButtonViewModel =
    MutableButtonViewModel().apply(configure)

/**
 * Builds an image view model that always shows [imageResource], whatever the size, and applies
 * [configure] to it.
 */
fun image(imageResource: ImageResource, configure: MutableImageViewModel.() -> Unit = {}): MutableImageViewModel =
    MutableImageViewModel { _, _ -> just(SimpleImageFlow(imageResource)) }.apply(configure)

/**
 * Builds a panel button identified by [id] and applies [configure] to it.
 */
fun panelButton(id: String, configure: JasperPanelButtonViewModelImpl.() -> Unit = {}): JasperPanelButtonViewModelImpl =
    JasperPanelButtonViewModelImpl(id).apply(configure)

/**
 * Builds a button with a label and an image and applies [configure] to it.
 */
fun labelButton(configure: JasperMutableLabelButtonViewModel.() -> Unit = {}): JasperMutableLabelButtonViewModel =
    JasperMutableLabelButtonViewModel().apply(configure)

/**
 * Builds a button drawn in [style] and applies [configure] to it.
 */
fun styledButton(style: JasperButtonStyles, configure: MutableButtonViewModel.() -> Unit = {}): JasperStyledButtonViewModel =
    JasperStyledButtonViewModelImpl(style).apply(configure)

/**
 * An action that runs [block] while this view model is shown and does nothing while it is hidden;
 * the hidden state is read when the action is subscribed to, so it may be assigned afterwards.
 */
fun MutableViewModel.actionIfVisible(block: () -> Unit): Publisher<ViewModelAction> =
    ColdPublisher { hidden.map { isHidden -> if (isHidden) ViewModelAction.none else ViewModelAction { block() } } }
