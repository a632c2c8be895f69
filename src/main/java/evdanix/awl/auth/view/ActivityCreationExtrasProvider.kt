/*
 * Supplies ViewModel creation extras, taking them from the given producer when present, else from
 * the host activity's default extras.
 */
package evdanix.awl.auth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
