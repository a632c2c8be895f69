package evdanix.awl.player.jasper

import bond.precious.callback.device.IsDeviceRegisterCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the suspended caller with whether the device is registered; an error counts as not
 * registered.
 */
class DeviceRegistrationCheckCallback(
    private val continuation: Continuation<Boolean>
) : IsDeviceRegisterCallback {
    override fun onRequestSuccess(data: Boolean?) {
        continuation.resume(data == true)
    }

    override fun onRequestError(errorCode: Int, errorMessage: String?, throwable: Throwable?) {
        continuation.resume(false)
    }
}
