/*
 * A shared no-op callback that takes no arguments and does nothing.
 */
package evdanix.awl.auth.view

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
