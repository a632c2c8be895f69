/*
 * Error for a device registration failure reported as 500.
 */
package axis.android.sdk.client.device.exceptions

class GoodDeviceValidationError : DeviceValidationError("Device registration error 500")
