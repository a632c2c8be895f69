package ca.zenvazo.jasper.viewmodels.base

/** The remote-control keys the TV end screen overlay reacts to. */
enum class JasperTvEndScreenOverlayRemoteAction {
    BACK
}
