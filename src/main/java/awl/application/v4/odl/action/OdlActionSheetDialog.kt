/*
 * Shows a bottom sheet for a downloaded item and forwards the sheet's callbacks to the caller's
 * listener. show() builds the sheet's text when it is called: a positive label chosen by Type, the
 * fixed remove label and a title taken from the metadata. Each button press or dismissal is passed
 * straight on to OnOdlBottomSheetActionListener.
 */
package awl.application.v4.odl.action

import android.app.Activity
import awl.application.R
import awl.application.v4.odl.OdlMetadataDto
import awl.application.widget.dialog.CustomBottomSheetDialog

class OdlActionSheetDialog(
    private val activity: Activity,
    private val type: Type,
    private val onOdlBottomSheetActionListener: OnOdlBottomSheetActionListener,
    private val odlMetadataDto: OdlMetadataDto
) {

    enum class Type {
        DownloadAgain,
        Play,
        Remove
    }

    fun show() {
        CustomBottomSheetDialog(bottomSheetClickListener).openDialog(activity,
            getPositiveAction(),
            activity.resources.getString(R.string.txt_download_remove), getTitle())
    }

    private fun getTitle(): String? {
        // Season and episode both zero means the formatted season title is skipped. Season 2 with
        // episode 0 still uses the formatted title.
        return if (odlMetadataDto.season == 0 && odlMetadataDto.episode == 0) {
            odlMetadataDto.title
        } else {
            activity.resources.getString(R.string.txt_download_season_title,
                odlMetadataDto.title,
                odlMetadataDto.season,
                odlMetadataDto.episode,
                odlMetadataDto.episodeName)
        }
    }

    private fun getPositiveAction(): String? {
        val actionId = when (type) {
            Type.DownloadAgain ->
                R.string.txt_download_again

            Type.Play ->
                R.string.txt_download_play

            // The zero here makes the next line return null, so a Remove sheet gets no positive
            // label. The remove label is still passed separately by show().
            Type.Remove ->
                0
        }
        return if (actionId == 0) null else activity.resources.getString(actionId)
    }


    /**
     * This field is set during construction, so it exists before show() can run.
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

    interface OnOdlBottomSheetActionListener {
        fun onPositiveActionClick()
        fun onNegativeActionClick()
        fun onDismiss()
    }
}
