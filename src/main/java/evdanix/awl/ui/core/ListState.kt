/*
 * Added, not-added or error states; an error keeps the previous state.
 */
package evdanix.awl.ui.core

sealed class ListState {
    class ADDED(val isInitialState: Boolean = false) : ListState()
    class NOT_ADDED(val isInitialState: Boolean = false) : ListState()
    class ERROR(val lastState: ListState) : ListState()
}
