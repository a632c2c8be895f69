package ca.zenvazo.jasper.viewmodels.player.buttons

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.factory.PropertyFactory
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel

import org.reactivestreams.Publisher

/**
 * Panel button whose properties its owner sets; [comparableId] tells it apart in a button list.
 */
open class JasperPanelButtonViewModelImpl(override val comparableId: String) : MutableButtonViewModel(), JasperPanelButtonViewModel {
    override var accessibilityExpanded: Publisher<Boolean> = just(false)
    override var accessibilityRole: Publisher<String> = PropertyFactory.never()
    override var type: Publisher<JasperTvButtonType> = just(JasperTvButtonType.SMALL)
}
