/*
 * Sends device registration and validation requests through the DeviceV2Api service. Both methods
 * build the request Observable with the session's language code and pass it to
 * RxUtils.inBackground. They then compose the response transformer followed by the token-refresh
 * transformer, so each caller subscribes to one chained stream.
 */
package axis.android.sdk.client.device

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.account.token.TokenRefreshTransformers
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.api.DeviceV2Api
import axis.android.sdk.service.model.DeviceRegisterRequestV2
import axis.android.sdk.service.model.DeviceRegisterResponse
import axis.android.sdk.service.model.DeviceValidateRequest
import axis.android.sdk.service.model.DeviceValidateResponse

import io.reactivex.Observable

class DeviceActions(apiHandler: ApiHandler,
                    private val sessionManager: SessionManager,
                    private val tokenRefreshModel: TokenRefreshModel) {

    /**
     * Created once when the object is built, so both methods share one service instance obtained
     * from apiHandler.
     */
    private val deviceApi: DeviceV2Api = apiHandler.createService(DeviceV2Api::class.java)

    /**
     * sessionManager.languageCode is read on every call rather than cached. The transformer order
     * here is the same as in validateDevice.
     */
    fun registerDevice(deviceRegisterRequest: DeviceRegisterRequestV2): Observable<DeviceRegisterResponse> {
        return RxUtils.inBackground(deviceApi.bellDeviceRegisterV2(deviceRegisterRequest, sessionManager.languageCode))
                .compose(AppTransformers.createObservableResponseTransformer())
                .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
    }

    fun validateDevice(deviceValidateRequest: DeviceValidateRequest): Observable<DeviceValidateResponse> {
        return RxUtils.inBackground(deviceApi.bellDeviceValidateV2(deviceValidateRequest, sessionManager.languageCode))
                .compose(AppTransformers.createObservableResponseTransformer())
                .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
    }
}
