/*
 * Added or not-added status, each with an isInitialState flag; ERROR wraps the previous state.
 */
package evdanix.awl.repositories.models

sealed class ListState {
    class ADDED(val isInitialState: Boolean = false) : ListState()
    class ERROR(val lastState: ListState) : ListState()
    class NOT_ADDED(val isInitialState: Boolean = false) : ListState()
}
