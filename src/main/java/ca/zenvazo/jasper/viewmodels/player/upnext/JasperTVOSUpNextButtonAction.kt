/*
 * Holds a ViewModelAction together with a Boolean flag that travels with it.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import com.mirego.trikot.viewmodels.properties.ViewModelAction

class JasperTVOSUpNextButtonAction(
    val action: ViewModelAction,
    val shouldDismissNativeContentProposalOnAction: Boolean
)
