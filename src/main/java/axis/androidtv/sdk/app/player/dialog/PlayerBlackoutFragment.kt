/*
 * Shows a dialog whose view is inflated from the player blackout layout through the base class's
 * layout inflater, without attaching it to the container; newInstance takes no arguments and
 * returns a new fragment.
 */
package axis.androidtv.sdk.app.player.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

class PlayerBlackoutFragment : BaseApptvDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return fragmentLayoutInflater.inflate(R.layout.player_blackout_fragment, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlayerBlackoutFragment {
            return PlayerBlackoutFragment()
        }
    }
}
