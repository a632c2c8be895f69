/*
 * Runs the device check and registration calls through Precious and reduces each server reply to
 * one of the four DeviceManagerCallback outcomes. A failed check may chain into a fresh
 * registration, so one isDeviceRegistered call can end with the registration's result.
 */
package awl.application.device

import bond.precious.Precious
import bond.precious.callback.device.IsDeviceRegisterCallback
import bond.precious.callback.device.RegisterDeviceCallback
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtDevice

class DeviceRegistrationNetworkManager(
    private val precious: Precious,
    private val callback: DeviceManagerCallback
) : DeviceRegistrationNetworkContract {
    override fun isDeviceRegistered(deviceId: String) {
        precious.isDeviceRegistered(
            deviceId,
            object : IsDeviceRegisterCallback {
                // Any successful reply counts as registered. The Boolean is not read, so the same
                // id is passed back even if the reply is false or null.
                override fun onRequestSuccess(response: Boolean?) {
                    callback.onRegistrationSuccess(deviceId)
                }

                override fun onRequestError(errorCode: Int, errorMessage: String, throwable: Throwable?) {
                    if (errorCode == ErrorCodes.NETWORK_FAIL) {
                        callback.onRegistrationFail(errorCode)
                    } else {
                        // Server errors (5xx) let the user through instead of re-registering
                        if (errorCode/100 == 5) {
                            callback.onRegistrationFailOpen(errorCode)
                        } else {
                            // Any other error, such as 404 (404/100 = 4), starts a new
                            // registration, and its outcome reaches the callback instead.
                            registerDevice()
                        }
                    }
                }
            }
        )
    }

    override fun registerDevice() {
        precious.registerDevice(
            UserMgmtDevice(),
            object : RegisterDeviceCallback {
                override fun onRequestSuccess(response: UserMgmtDevice) {
                    callback.onRegistrationSuccess(response.id)
                }

                // NETWORK_FAIL maps to onRegistrationFail and every other code to
                // onRegistrationError. Unlike the check, there is no 5xx fail-open here.
                override fun onRequestError(errorCode: Int, errorMessage: String, throwable: Throwable?) {
                    if (errorCode == ErrorCodes.NETWORK_FAIL) {
                        callback.onRegistrationFail(errorCode)
                    } else {
                        callback.onRegistrationError()
                    }
                }
            }
        )
    }
}
