/*
 * Hook that builds the blackout dialog fragment for a given BlackoutMode, with a context for
 * resources.
 */
package axis.androidtv.sdk.app.flavor

import android.content.Context

import axis.androidtv.sdk.app.player.blackout.BlackoutMode
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

interface FlavorBlackoutContract {
    fun getBlackoutDialog(context: Context, mode: BlackoutMode): BaseApptvDialogFragment
}
