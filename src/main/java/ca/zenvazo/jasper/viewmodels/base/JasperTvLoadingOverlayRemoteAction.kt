package ca.zenvazo.jasper.viewmodels.base

/** The remote-control keys the TV loading overlay reacts to. */
enum class JasperTvLoadingOverlayRemoteAction {
    BACK
}
