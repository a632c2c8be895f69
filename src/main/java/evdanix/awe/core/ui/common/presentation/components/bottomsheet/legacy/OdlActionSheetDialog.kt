/*
 * Builds the legacy bottom sheet for a downloaded item and forwards its callbacks to the caller's
 * listener unchanged. The negative action always carries the remove label; the positive label
 * depends on type, and Remove gives no positive action. The title is the plain title, or a
 * formatted season/episode title when either number is non-zero. Each show call creates a new
 * CustomBottomSheetDialog and keeps no reference to it.
 */
package evdanix.awe.core.ui.common.presentation.components.bottomsheet.legacy

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import evdanix.awe.core.strings.common.R

internal class OdlActionSheetDialog(
    private val activity: AppCompatActivity,
    private val type: Type,
    private val onOdlBottomSheetActionListener: OnOdlBottomSheetActionListener,
    private val title: String?,
    private val season: Int,
    private val episode: Int,
    private val episodeName: String?
) {

    /**
     * Forwards each of the three sheet callbacks to the matching method of the caller's listener.
     */
    private val bottomSheetClickListener = object : CustomBottomSheetDialog.BottomSheetClickListener {
        override fun onPositiveActionClick() {
            onOdlBottomSheetActionListener.onPositiveActionClick()
        }

        override fun onNegativeActionClick() {
            onOdlBottomSheetActionListener.onNegativeActionClick()
        }

        override fun onDismiss() {
            onOdlBottomSheetActionListener.onDismiss()
        }
    }

    fun show() {
        val res: Resources = activity.resources
        // The remove label is used for every type, so the negative action is always present.
        val txtNegativeAction: String = res.getString(R.string.txt_download_remove)
        CustomBottomSheetDialog(bottomSheetClickListener)
            .openDialog(activity, getPositiveAction(res), txtNegativeAction,
                getTitle(res))
    }

    private fun getTitle(resources: Resources): String? {
        // Example: season 0 and episode 0 give the raw title, which may be null; season 2 and
        // episode 0 give the formatted string built from title, 2, 0 and episodeName.
        return if (season == 0 && episode == 0)
            title
        else
            resources.getString(R.string.txt_download_season_title, title, season, episode, episodeName)
    }

    private fun getPositiveAction(resources: Resources): String? {
        // Zero marks "no positive action": for Remove the sheet shows only the remove label.
        val resId = when(type) {
            Type.Remove -> 0
            Type.Play -> R.string.txt_download_play
            Type.DownloadAgain -> R.string.txt_download_again
        }
        // Returning null makes CustomBottomSheetDialog hide the positive action entirely.
        return if (resId == 0)
            null
        else
            resources.getString(resId)
    }

    /**
     * Chooses the positive action label: DownloadAgain and Play each map to a string, while Remove
     * maps to none.
     */
    enum class Type {
        DownloadAgain,
        Play,
        Remove
    }

    /**
     * Same three callbacks as the sheet listener, so an implementation receives exactly what the
     * sheet reports.
     */
    @Suppress("unused")
    interface OnOdlBottomSheetActionListener {
        fun onPositiveActionClick()
        fun onNegativeActionClick()
        fun onDismiss()
    }

}
