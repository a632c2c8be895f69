/*
 * Builds the default blackout dialog as a player error state fragment from string resources.
 */
package axis.androidtv.sdk.app.flavor

import android.content.Context

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.player.blackout.BlackoutMode
import axis.androidtv.sdk.app.player.dialog.PlayerErrorStateFragment
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

open class FlavorBlackoutDefault : FlavorBlackoutContract {
    /**
     * The mode is ignored, so every blackout shows the same text; the error string is passed
     * before the title string.
     */
    override fun getBlackoutDialog(context: Context, mode: BlackoutMode): BaseApptvDialogFragment =
            PlayerErrorStateFragment.newInstance(
                    context.getString(R.string.blackout_error),
                    context.getString(R.string.blackout_error_title)
            )
}
