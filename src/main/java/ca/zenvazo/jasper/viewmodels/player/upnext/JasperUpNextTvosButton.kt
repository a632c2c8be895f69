/*
 * Extends a button view model with a stream of tvOS accept actions, which may emit null.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import com.mirego.trikot.viewmodels.ButtonViewModel
import org.reactivestreams.Publisher

interface JasperUpNextTvosButton : ButtonViewModel {
    val tvosAcceptAction: Publisher<TVOSUpNextButtonAction?>
}
