/*
 * Abstracts the two server calls: checking a known device id, or registering anew.
 */
package awl.application.device

interface DeviceRegistrationNetworkContract {
    fun isDeviceRegistered(deviceId: String)
    fun registerDevice()
}
