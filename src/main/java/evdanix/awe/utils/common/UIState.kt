/*
 * The state of a screen: loading, loaded data, or an error with an optional message.
 */
package evdanix.awe.utils.common

import evdanix.awe.core.ui.common.presentation.components.StringResource

sealed class UIState<out T> {
    data object Loading : UIState<Nothing>()
    data class Success<out T>(val data: T) : UIState<T>()
    data class Error(val msgStr: StringResource? = null) : UIState<Nothing>()
}
