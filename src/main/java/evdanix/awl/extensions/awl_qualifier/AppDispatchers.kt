package evdanix.awl.extensions.awl_qualifier

/**
 * Specify the type of the dispatcher for the appropriate Type annotation.
 */
enum class AppDispatchers {
    /**
     * The only constant, passed to the Dispatcher qualifier to choose a binding.
     */
    IO
}
