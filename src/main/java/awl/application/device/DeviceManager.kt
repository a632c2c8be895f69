package awl.application.device

import bond.precious.Precious

class DeviceManager(precious: Precious, callback: DeviceManagerCallback) {
    private val networkContract: DeviceRegistrationNetworkContract = DeviceRegistrationNetworkManager(precious, callback)

    fun checkRegistration(deviceId: String?) {
        if (deviceId.isNullOrEmpty()) {
            // No device id known yet... register a new device
            networkContract.registerDevice()
        } else {
            // Device id known... check if it is still registered
            networkContract.isDeviceRegistered(deviceId)
        }
    }
}
