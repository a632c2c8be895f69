/*
 * Represents a screen's state as loading, loaded content with data, or an error message.
 */
package evdanix.awe.core.ui.common.presentation.components

sealed class UiState<out T> {
    data object Loading : UiState<Nothing>()
    data class Content<T>(val data: T) : UiState<T>()
    data class Error(val message: StringResource) : UiState<Nothing>()
}
