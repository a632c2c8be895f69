/*
 * Generic screen state with covariant T, so Loading and Error, typed as Nothing, fit any
 * UIState<T>.
 */
package awl.application.privacy

import androidx.annotation.StringRes

sealed class UIState<out T> {
    data object Loading : UIState<Nothing>()
    data class Success<T>(val data: T) : UIState<T>()
    data class Error(
        val msgStr: String? = null,
        @StringRes val msgStrId: Int = 0,
        val retryAction: (() -> Unit)? = null,
    ) : UIState<Nothing>()
}
