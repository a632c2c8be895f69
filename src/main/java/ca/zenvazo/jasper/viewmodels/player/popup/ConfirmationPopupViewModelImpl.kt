/*
 * Drives a two-button confirmation popup from three behavior subjects that
 * configureConfirmationPopup fills. The title, description and both button texts are mapped from
 * the current popup type to translation keys through i18n. Each button action reads the latest
 * block from its subject when tapped and runs it only if one was supplied. The type subject is
 * created without an initial value, so the texts depend on configureConfirmationPopup being
 * called.
 */
package ca.zenvazo.jasper.viewmodels.player.popup

import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

class ConfirmationPopupViewModelImpl(i18n: I18N) :
    MutableViewModel(),
    JasperConfirmationPopupViewModel {
    private val popupTypePublisher: BehaviorSubjectImpl<JasperPopUpType> = BehaviorSubjectImpl()
    /**
     * Both block subjects start with a JasperOptional built without a block, and the actions below
     * only invoke a non-null value, so a tap before configuration does nothing.
     */
    private val acceptBlockPublisher: BehaviorSubjectImpl<JasperOptional<() -> Unit>> = BehaviorSubjectImpl(JasperOptional())
    private val declineBlockPublisher: BehaviorSubjectImpl<JasperOptional<() -> Unit>> = BehaviorSubjectImpl(JasperOptional())

    override val title: MutableLabelViewModel = label {
        text = (
            popupTypePublisher.map {
                i18n[it.titleKey]
            }
        )
    }

    override val description: MutableLabelViewModel = label {
        text = (
            popupTypePublisher.map {
                i18n[it.descriptionKey]
            }
        )
    }

    override val acceptButton: MutableButtonViewModel = button {
        text = (
            popupTypePublisher.map {
                i18n[it.acceptButtonKey]
            }
        )

        action = (
            ViewModelAction {
                // Promise.from reads the subject at tap time, so the block that runs is the one
                // from the most recent configureConfirmationPopup call, not one captured when the
                // button was built.
                Promise.from(acceptBlockPublisher).onSuccess {
                    it.value?.let { block ->
                        block()
                    }
                }
            }.just()
        )
    }

    override val declineButton: MutableButtonViewModel = button {
        text = (
            popupTypePublisher.map {
                i18n[it.declineButtonKey]
            }
        )

        action = (
            ViewModelAction {
                Promise.from(declineBlockPublisher).onSuccess {
                    // Same lookup as the accept action, but against the decline subject, so each
                    // button keeps its own block.
                    it.value?.let { block ->
                        block()
                    }
                }
            }.just()
        )
    }

    /**
     * Replaces the type and both blocks together; omitting a block stores an empty optional, so
     * that button's tap becomes a no-op instead of reusing the block from an earlier
     * configuration.
     */
    fun configureConfirmationPopup(
        type: JasperPopUpType,
        acceptBlock: (() -> Unit)? = null,
        declineBlock: (() -> Unit)? = null
    ) {
        this.popupTypePublisher.value = (type)
        this.acceptBlockPublisher.value = (JasperOptional(acceptBlock))
        this.declineBlockPublisher.value = (JasperOptional(declineBlock))
    }
}
