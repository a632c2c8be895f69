package axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager

/**
 * The season and episode an item detail page opens focused on; -1 when there is none.
 */
class DefaultFocusManager private constructor() {
    var focusSeason: Int = NO_FOCUS
        private set
    var focusEpisode: Int = NO_FOCUS
        private set

    fun setFocus(season: Int?, episode: Int?) {
        focusSeason = season ?: NO_FOCUS
        focusEpisode = episode ?: NO_FOCUS
    }

    fun resetFocus() {
        focusSeason = NO_FOCUS
        focusEpisode = NO_FOCUS
    }

    companion object {
        private const val NO_FOCUS = -1
        private var instance: DefaultFocusManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DefaultFocusManager = instance ?: DefaultFocusManager().also { instance = it }

        /** Forgets the focus when the detail page closes. */
        @JvmStatic
        @Synchronized
        fun release() {
            instance = null
        }
    }
}
