package ca.zenvazo.lib.vidi.view

import android.content.DialogInterface

/**
 * [DialogInterface.OnClickListener] for the error dialog shown in case of an error in the video
 * full screen player.
 *
 * @property activity The [FullScreenVideoActivity] that owns the error dialog.
 */
internal class ErrorDialogOnClickListener(
    private val activity: FullScreenVideoActivity
) : DialogInterface.OnClickListener {

    /**
     * Any button closes the player; which button was pressed and the dialog itself are ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }
}
