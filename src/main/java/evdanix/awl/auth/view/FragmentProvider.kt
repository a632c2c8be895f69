/*
 * Wraps one fragment as a no-argument function that returns that same instance.
 */
package evdanix.awl.auth.view

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
