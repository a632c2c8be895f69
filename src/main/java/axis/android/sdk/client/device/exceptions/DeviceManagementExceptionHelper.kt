/*
 * Reduces a combined error from several device validation calls to the one error callers should
 * act on. The input is split by concrete error type and the first error of the highest-priority
 * type present is returned.
 */
package axis.android.sdk.client.device.exceptions

import io.reactivex.exceptions.CompositeException

fun parseDeviceActionsException(throwable: Throwable): DeviceValidationError {
    // The throwable must be a CompositeException; any other type makes this cast throw
    // ClassCastException.
    val errorList = (throwable as CompositeException).exceptions

    val genericErrors = errorList.filterIsInstance<GenericDeviceValidationError>()
    val deviceIdErrors = errorList.filterIsInstance<DeviceIdDoesNotExistError>()
    val unknownErrors = errorList.filterIsInstance<UnknownDeviceValidationError>()
    val maxDeviceErrors = errorList.filterIsInstance<MaxRegisteredDevicesError>()
    val goodErrors = errorList.filterIsInstance<GoodDeviceValidationError>()

    // Priority runs generic, missing device id, unknown, max devices, then good; e.g. a list
    // holding MaxRegisteredDevicesError and UnknownDeviceValidationError yields the unknown one,
    // and a list with none of these types yields a new base error.
    return when {
        genericErrors.isNotEmpty() -> genericErrors.first()
        deviceIdErrors.isNotEmpty() -> deviceIdErrors.first()
        unknownErrors.isNotEmpty() -> unknownErrors.first()
        maxDeviceErrors.isNotEmpty() -> maxDeviceErrors.first()
        goodErrors.isNotEmpty() -> goodErrors.first()
        else -> DeviceValidationError("Unhandled Device validation error")
    }
}
