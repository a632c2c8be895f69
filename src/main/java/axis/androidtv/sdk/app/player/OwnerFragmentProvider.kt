package axis.androidtv.sdk.app.player

import androidx.fragment.app.Fragment

/**
 * Supplies the given [Fragment] as the owner for a viewmodel lookup.
 */
class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke() = fragment
}
