/*
 * Disposable callback that ignores its argument and shows the fragment's progress bar.
 */
package axis.androidtv.sdk.app.player

import io.reactivex.disposables.Disposable

private class PlayerFragmentProgressBarAction(
    private val fragment: PlayerFragment,
) : (Disposable) -> Unit {
    override operator fun invoke(it: Disposable) {
        fragment.showProgressBar()
    }
}
