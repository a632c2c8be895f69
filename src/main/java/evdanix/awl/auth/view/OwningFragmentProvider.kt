/*
 * Returns the same fragment it was built with on every call.
 */
package evdanix.awl.auth.view

import androidx.fragment.app.Fragment

private class OwningFragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
