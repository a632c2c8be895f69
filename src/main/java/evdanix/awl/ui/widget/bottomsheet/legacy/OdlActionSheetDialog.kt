/*
 * Turns an offline-download item's action type and episode details into labels for
 * CustomBottomSheetDialog and relays the sheet's callbacks to an OnOdlBottomSheetActionListener.
 * show takes the negative label from the remove string, the positive label from the type and the
 * title from the season and episode numbers, then opens a new CustomBottomSheetDialog.
 */
package evdanix.awl.ui.widget.bottomsheet.legacy

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import evdanix.awl.ui.R

class OdlActionSheetDialog(
    private val activity: AppCompatActivity,
    private val type: Type,
    private val onOdlBottomSheetActionListener: OnOdlBottomSheetActionListener,
    private val title: String?,
    private val season: Int,
    private val episode: Int,
    private val episodeName: String?,
) {

    /**
     * Passes each sheet callback through unchanged to the caller's listener.
     */
    private val bottomSheetClickListener: CustomBottomSheetDialog.BottomSheetClickListener =
        object : CustomBottomSheetDialog.BottomSheetClickListener {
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
        val resources = activity.resources
        val secondAction = resources.getString(R.string.txt_download_remove)
        // A new sheet is made on every show and no reference to it is kept, so it closes only
        // through its own actions or dismissal.
        val customDialog = CustomBottomSheetDialog(bottomSheetClickListener)
        customDialog.openDialog(activity, getPositiveAction(resources), secondAction, getTitle(resources))
    }

    private fun getTitle(resources: Resources): String? {
        // Either number being non-zero selects the formatted title. For example, season 0 and
        // episode 3 format with 0 and 3. Both being zero falls back to the plain title.
        return if (season != 0 || episode != 0) {
            resources.getString(R.string.txt_download_season_title, title, season, episode, episodeName)
        } else {
            title
        }
    }

    private fun getPositiveAction(resources: Resources): String? {
        val resId = when (type) {
            Type.DownloadAgain -> R.string.txt_download_again
            Type.Play -> R.string.txt_download_play
            // Remove yields 0, which maps to a null label. openDialog then hides the positive
            // button and leaves only the remove action.
            Type.Remove -> 0
        }
        return if (resId == 0) {
            null
        } else {
            resources.getString(resId)
        }
    }

    interface OnOdlBottomSheetActionListener {

        fun onDismiss()

        fun onNegativeActionClick()

        fun onPositiveActionClick()
    }

    enum class Type {
        DownloadAgain,
        Play,
        Remove
    }
}
