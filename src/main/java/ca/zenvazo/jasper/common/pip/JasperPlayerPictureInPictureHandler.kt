package ca.zenvazo.jasper.common.pip

import android.app.RemoteAction

/**
 * Starting PiP may fail, so callers should check the returned flag rather than assume the activity
 * entered PiP.
 */
interface JasperPlayerPictureInPictureHandler {
    /**
     * Triggers PiP mode.
     *
     * @return A flag, indicating whether the activity is in Picture in Picture mode.
     */
    fun startPictureInPicture(): Boolean

    /**
     * Sets the Picture in Picture actions
     *
     * @param remoteActions The list of remote actions to be set on the player.
     */
    fun setPictureInPictureActions(remoteActions: List<RemoteAction>)
}
