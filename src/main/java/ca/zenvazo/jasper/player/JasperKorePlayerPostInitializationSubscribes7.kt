package ca.zenvazo.jasper.player

import com.dralanor.trikot.viewmodels.lifecycle.ApplicationState

class JasperKorePlayerPostInitializationSubscribes7(
    private val player: JasperKorePlayer
) : (Pair<ApplicationState, ApplicationState>) -> Unit {
    override fun invoke(it: Pair<ApplicationState, ApplicationState>) {
        this.player.handleApplicationStateChange(it)
    }
}
