/*
 * Forwards progress to the wrapped listener only once it has risen by at least the threshold since
 * the last forwarded value.
 */
package axis.androidtv.sdk.app.template.page.list

class FilteredAnimationListener @JvmOverloads constructor(private val animationListener: AnimationListener,
                                            private val threshold: Int = DEFAULT_THRESHOLD) : AnimationListener {
    private var lastNotifiedAnimationValue = 0

    override fun onAnimated(progress: Int) {
        // With threshold 5 after forwarding 10, progress 14 is dropped and 15 passes.
        if (lastNotifiedAnimationValue + threshold > progress) {
            return
        }
        lastNotifiedAnimationValue = progress
        animationListener.onAnimated(progress)
    }

    companion object {
        private const val DEFAULT_THRESHOLD = 5
    }
}
