package evdanix.awl.player.jasper

import bond.precious.callback.jwt.JwtRefreshCallback
import bond.precious.model.jwt.SimpleJwt

/**
 * Schedules the next refresh from each new token and reports the outcome to the optional result
 * block.
 */
class JwtRefreshCallbackAdapter(
    private val resultBlock: ((Boolean) -> Unit)?,
    private val model: JasperViewModel
) : JwtRefreshCallback {
    override fun onRequestSuccess(data: SimpleJwt?) {
        data?.let { model.scheduleTimer(it) }
        resultBlock?.invoke(data != null)
    }

    override fun onRequestError(errorCode: Int, errorMessage: String?, throwable: Throwable?) {
        resultBlock?.invoke(false)
    }
}
