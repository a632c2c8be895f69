package evdanix.awl.player.jasper

import bond.precious.callback.device.RegisterDeviceCallback
import bond.usermgmt.model.UserMgmtDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import zenvazo.log.Log

/**
 * Resumes the suspended caller with the id of the newly registered device, or null when the
 * registration fails.
 */
class DeviceRegistrationCallback(
    private val continuation: Continuation<String?>,
    private val model: JasperViewModel
) : RegisterDeviceCallback {
    override fun onRequestSuccess(data: UserMgmtDevice?) {
        continuation.resume(data?.id)
    }

    override fun onRequestError(errorCode: Int, errorMessage: String?, throwable: Throwable?) {
        Log.getInstance(model.javaClass.simpleName).e("Device registration failed [code=$errorCode] $errorMessage")
        continuation.resume(null)
    }
}
