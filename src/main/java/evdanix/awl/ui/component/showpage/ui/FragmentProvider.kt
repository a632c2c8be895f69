/*
 * Returns the same fragment captured at construction on every call.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment
{
    override fun invoke(): Fragment = fragment
}
