/*
 * Receives the outcome of a device check or registration, split four ways.
 */
package awl.application.device

interface DeviceManagerCallback {
    fun onRegistrationSuccess(deviceId: String)

    fun onRegistrationError()

    fun onRegistrationFailOpen(code: Int)

    fun onRegistrationFail(code: Int)
}
