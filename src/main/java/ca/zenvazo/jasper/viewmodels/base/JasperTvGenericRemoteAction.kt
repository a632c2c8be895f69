package ca.zenvazo.jasper.viewmodels.base

/** The remote-control keys a TV overlay reacts to. */
enum class JasperTvGenericRemoteAction {
    UP,
    DOWN,
    SELECT,
    BACK,
    PLAY
}
