/*
 * Wraps the DeviceActions registration and validation calls, building each request from a device
 * id and translating failures into the device error types. Both methods return the underlying
 * Observable with a doOnError step that throws a mapped error. AxisApiException is mapped by its
 * HTTP response code, UnknownHostException is rethrown as is, and anything else becomes
 * UnknownDeviceValidationError.
 */
package axis.androidtv.sdk.app.interactor

import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.device.DeviceActions
import axis.android.sdk.client.device.exceptions.DeviceIdDoesNotExistError
import axis.android.sdk.client.device.exceptions.GenericDeviceValidationError
import axis.android.sdk.client.device.exceptions.GoodDeviceValidationError
import axis.android.sdk.client.device.exceptions.MaxRegisteredDevicesError
import axis.android.sdk.client.device.exceptions.UnknownDeviceValidationError
import axis.android.sdk.service.model.DeviceRegisterRequestV2
import axis.android.sdk.service.model.DeviceRegisterResponse
import axis.android.sdk.service.model.DeviceValidateRequest
import axis.android.sdk.service.model.DeviceValidateResponse

import bell.util.getPlatformType
import io.reactivex.Observable

import java.net.UnknownHostException
import java.util.Locale

class DeviceActionsInteractor(private val deviceActions: DeviceActions) {

    fun registerDevice(deviceId: String): Observable<DeviceRegisterResponse> {
        return deviceActions
                .registerDevice(DeviceRegisterRequestV2().apply {
                    // platform is the platform type lowercased with Locale.ROOT, so the result
                    // does not depend on the device locale; description removes underscores, e.g.
                    // "ANDROID_TV" gives "android_tv" and "ANDROIDTV".
                    val platformType = getPlatformType()
                    this.physicalId = deviceId
                    this.platform = platformType.lowercase(Locale.ROOT)
                    this.description = platformType.replace("_", "")
                })
                .doOnError {
                    // Any 4xx code maps to MaxRegisteredDevicesError, any 5xx code to
                    // GenericDeviceValidationError, and other codes to
                    // UnknownDeviceValidationError.
                    throw when (it) {
                        is AxisApiException ->
                            when (it.axisServiceError.responseCode) {
                                in 400..499 -> MaxRegisteredDevicesError()
                                in 500..599 -> GenericDeviceValidationError()
                                else -> UnknownDeviceValidationError()
                            }
                        is UnknownHostException -> it
                        else -> UnknownDeviceValidationError()
                    }
                }
    }

    fun validateDevice(deviceId: String): Observable<DeviceValidateResponse> {
        return deviceActions
                .validateDevice(
                        DeviceValidateRequest().apply {
                            this.deviceId = deviceId
                        })
                .doOnError {
                    // Only exact codes are matched here: 404 gives DeviceIdDoesNotExistError and
                    // 500 gives GoodDeviceValidationError, while codes such as 503 or 401 fall
                    // through to GenericDeviceValidationError.
                    throw when (it) {
                        is AxisApiException ->
                            when (it.axisServiceError.responseCode) {
                                404 -> DeviceIdDoesNotExistError()
                                500 -> GoodDeviceValidationError()
                                else -> GenericDeviceValidationError()
                            }
                        is UnknownHostException -> it
                        else -> UnknownDeviceValidationError()
                    }
                }
    }
}
