/*
 * Action that cancels the player's application-state cancellable manager when invoked.
 */
package ca.zenvazo.jasper.player

private class CancelApplicationStateAction(private val player: JasperKorePlayer) : () -> Unit {
    override fun invoke() {
        player.applicationStateCancellableManager.cancel()
    }
}
