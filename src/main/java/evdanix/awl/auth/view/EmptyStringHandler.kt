/*
 * A shared no-op string callback that ignores the text it receives.
 */
package evdanix.awl.auth.view

private object EmptyStringHandler : (String) -> Unit {
    override fun invoke(text: String) {}
}
