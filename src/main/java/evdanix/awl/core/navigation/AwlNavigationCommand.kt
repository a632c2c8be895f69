package evdanix.awl.core.navigation

sealed class AwlNavigationCommand {

    data class To(val navigationId: Int) : AwlNavigationCommand()

    /**
     * fragmentId is popped from the back stack before moving to navigationId; inclusive also
     * pops fragmentId itself.
     */
    data class PopUpTo(
        val fragmentId: Int, val navigationId: Int, val inclusive: Boolean
    ) : AwlNavigationCommand()

    data class ClearBackstackTo(val navigationId: Int) : AwlNavigationCommand()

    data class PopBackstack(val navigationId: Int) : AwlNavigationCommand()

    data class NavigateUp(val navigationId: Int) : AwlNavigationCommand()

    data class ClearBackstackCompletely(val navigationId: Int) : AwlNavigationCommand()
}
