/*
 * Error for reaching the registered device limit during registration.
 */
package axis.android.sdk.client.device.exceptions

class MaxRegisteredDevicesError :
    DeviceValidationError("Maximum number of devices registered has been reached. Register 403")
