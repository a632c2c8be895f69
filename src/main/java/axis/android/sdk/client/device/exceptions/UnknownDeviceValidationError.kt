/*
 * Error for a device validation failure of unknown cause.
 */
package axis.android.sdk.client.device.exceptions

class UnknownDeviceValidationError : DeviceValidationError("Unknown device validation error")
