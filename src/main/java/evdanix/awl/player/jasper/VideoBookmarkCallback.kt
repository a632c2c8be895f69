/*
 * Turns a callback-style bookmark request into a coroutine result. On success the suspended caller
 * resumes with the bookmark, which may itself be null. On error an UNKNOWN player error is first
 * reported to the model's error listener, then the caller resumes with null.
 */
package evdanix.awl.player.jasper

import bond.precious.callback.bookmark.BookmarkCallback
import bond.precious.model.bookmark.SimpleBookmark
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VideoBookmarkCallback(
    private val continuation: Continuation<SimpleBookmark?>,
    private val model: JasperViewModel
) : BookmarkCallback {
    override fun onRequestSuccess(response: SimpleBookmark?) {
        continuation.resume(response)
    }

    override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
        try {
            model.jasperPlayerErrorListener.handleError(
                JasperPlayerError(
                    JasperPlayerErrorType.UNKNOWN,
                    code,
                    message
                )
            )
            // Resuming with null lets the waiting caller go on without a bookmark instead of
            // failing.
            continuation.resume(null)
        } catch (e: Exception) {
            // An IllegalStateException means the continuation was already resumed
            if (e is IllegalStateException) {
                return
            }
            // Any other failure from the error listener still resumes the caller with null, so it
            // is not left suspended.
            continuation.resume(null)
        }
    }
}
