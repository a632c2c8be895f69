/*
 * Base error type that all device validation failures extend.
 */
package axis.android.sdk.client.device.exceptions

open class DeviceValidationError(message: String) : Exception(message)
