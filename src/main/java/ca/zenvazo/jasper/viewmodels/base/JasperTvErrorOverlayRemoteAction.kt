package ca.zenvazo.jasper.viewmodels.base

/** The remote-control keys the TV error overlay reacts to. */
enum class JasperTvErrorOverlayRemoteAction {
    BACK
}
