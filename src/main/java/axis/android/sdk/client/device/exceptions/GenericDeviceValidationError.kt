/*
 * Error for a generic failure during device validation.
 */
package axis.android.sdk.client.device.exceptions

class GenericDeviceValidationError : DeviceValidationError("Generic error on device validation")
