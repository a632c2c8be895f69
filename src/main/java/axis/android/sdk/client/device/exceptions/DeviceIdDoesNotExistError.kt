/*
 * Error raised when validation finds the device is not registered.
 */
package axis.android.sdk.client.device.exceptions

class DeviceIdDoesNotExistError : DeviceValidationError("The device has not been registered. Validation 404")
