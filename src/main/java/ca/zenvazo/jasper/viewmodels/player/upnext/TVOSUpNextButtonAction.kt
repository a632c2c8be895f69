/*
 * Pairs a view model action with a flag for whether the native content proposal should be
 * dismissed when it runs.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import com.mirego.trikot.viewmodels.properties.ViewModelAction

class TVOSUpNextButtonAction(val action: ViewModelAction, val shouldDismissNativeContentProposalOnAction: Boolean)
