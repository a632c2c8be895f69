/*
 * A shared no-op semantics block that leaves the receiver's semantics unchanged.
 */
package evdanix.awl.auth.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
