package ca.zenvazo.jasper.viewmodels.player.blackout

import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction

/**
 * Blackout overlay on TV: the remote's keys reach it through [remoteAction].
 */
interface JasperTvBlackoutOverlayViewModel : JasperBlackoutOverlayViewModel {
    val remoteAction: JasperViewModelTvAction<JasperTvGenericRemoteAction>
}
