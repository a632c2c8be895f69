package ca.zenvazo.jasper.viewmodels.base

/**
 * What a TV view model does with a remote-control key: [execute] runs [action] and tells whether the key was
 * handled (an unhandled key goes on to the next view).
 */
class JasperViewModelTvAction<T>(private val action: (T) -> Boolean) {
    fun execute(remoteAction: T): Boolean = action(remoteAction)
}
