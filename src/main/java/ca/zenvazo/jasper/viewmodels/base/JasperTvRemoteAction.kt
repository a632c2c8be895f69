/*
 * Each key is a singleton object of a sealed class, so a when over JasperTvRemoteAction covers
 * every key without an else branch.
 */
package ca.zenvazo.jasper.viewmodels.base

/** The remote-control keys the TV player overlay reacts to. */
sealed class JasperTvRemoteAction {
    object UP : JasperTvRemoteAction()
    object DOWN : JasperTvRemoteAction()
    object LEFT : JasperTvRemoteAction()
    object RIGHT : JasperTvRemoteAction()
    object SELECT : JasperTvRemoteAction()
    object BACK : JasperTvRemoteAction()
    object PLAY : JasperTvRemoteAction()
    object PAUSE : JasperTvRemoteAction()
    object STOP : JasperTvRemoteAction()
    /**
     * Its own key, apart from PLAY and PAUSE, so handlers match it separately.
     */
    object PLAY_PAUSE : JasperTvRemoteAction()
    object FORWARD : JasperTvRemoteAction()
    object REWIND : JasperTvRemoteAction()
    object SKIP_FORWARD : JasperTvRemoteAction()
    object SKIP_BACKWARD : JasperTvRemoteAction()
}
