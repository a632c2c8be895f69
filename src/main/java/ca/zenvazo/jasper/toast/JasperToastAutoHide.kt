package ca.zenvazo.jasper.toast

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Whether a toast hides by itself: [Enabled] after [Enabled.autoHideDelay] (a toast that is not [Enabled.dismissible]
 * shows no close button), [Disabled] only when closed.
 */
sealed class JasperToastAutoHide {
    data class Enabled(
        val dismissible: Boolean = true,
        val autoHideDelay: Duration = DEFAULT_AUTO_HIDE_DELAY
    ) : JasperToastAutoHide() {
        val hideCloseButton: Boolean
            get() = !dismissible
    }

    object Disabled : JasperToastAutoHide()

    companion object {
        val DEFAULT_AUTO_HIDE_DELAY: Duration = 5.seconds
    }
}
