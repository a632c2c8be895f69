/*
 * Obtains a smart ID for the session when remote config enables it. It reads the public IP from
 * the device API, passes that IP with the publisher id and API credentials to fetchPublisherUri,
 * follows the returned redirect URL with fetchSmartId, and saves the ID in SessionManager on HTTP
 * 200. All settings come from config custom fields. Network work runs on the io scheduler, and
 * errors only reach the log.
 */
package axis.androidtv.sdk.app.home.viewmodel

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.api.DeviceApi
import axis.androidtv.sdk.smartid.services.actions.SmartIdService

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Log tag shared by every message in this file.
 */
private const val TAG_SMART_ID = "TAG_SMART_ID"

class SmartIdViewModel(
        apiHandler: ApiHandler,
        private val sessionManager: SessionManager,
        private val contentActions: ContentActions,
        private val smartIdService: SmartIdService) : BaseViewModel() {

    /**
     * Created once per view-model instance from the injected handler.
     */
    private val deviceApi: DeviceApi = apiHandler.createService(DeviceApi::class.java)
    /**
     * Each call starts a new independent request chain; nothing is returned to the caller.
     */
    fun fetchAndAssign() {
        if (isSmartIdEnabledOnPM()) {
            AxisLogger.instance().i(TAG_SMART_ID, "isSmartIdEnabledOnPM: true")
            val publisherId = fetchPublisherId()
            AxisLogger.instance().i(TAG_SMART_ID, "publisherId: ${publisherId}")
            deviceApi
                    .publicIP
                    .subscribeOn(Schedulers.io())
                    .compose(AppTransformers.createObservableResponseTransformer())
                    .flatMap { publicIpBean ->
                        AxisLogger.instance().i(TAG_SMART_ID, "publicApi: ${publicIpBean.ip}")
                        // The key and secret are re-read from config at this point rather than
                        // captured earlier.
                        smartIdService.fetchPublisherUri(
                                fetchAPIKey(),
                                fetchAPISecret(),
                                fetchSmartIdEndpoint(),
                                publisherId,
                                publicIpBean.ip)
                    }
                    .flatMap { publisherUriBodyResponse ->
                        val redirectUrl = publisherUriBodyResponse.body()?.let {
                            AxisLogger.instance().i(TAG_SMART_ID, "redirectUrl: ${it.redirectUrl}")
                            smartIdService.fetchSmartId(
                                    fetchAPIKey(),
                                    fetchAPISecret(),
                                    it.redirectUrl,
                                    true)
                        } ?: Observable.empty()
                        // A missing response body yields Observable.empty, so the chain completes
                        // without reaching the save step or the error handler.
                        redirectUrl
                    }
                    .map { smartIdResponse ->
                        AxisLogger.instance().i(TAG_SMART_ID, "SmartId: ${smartIdResponse}")
                        // Non-200 responses are skipped silently; a 200 with a null body passes a
                        // null smartId to saveSmartId.
                        if (smartIdResponse.code() == 200) {
                            sessionManager.saveSmartId(smartIdResponse.body()?.smartId)
                        }
                    }
                    .subscribe({ }, { error ->
                        AxisLogger.instance().i(TAG_SMART_ID, "SmartId request failed: ${error.message}")
                    })
        } else {
            AxisLogger.instance().i(TAG_SMART_ID, "isSmartIdEnabledOnPM: false")
        }

    }

    /**
     * Only the exact, case-sensitive string "true" enables the feature; an absent field counts as
     * disabled.
     */
    private fun isSmartIdEnabledOnPM(): Boolean {
        return contentActions.configActions.configModel.getCustomField(CustomFieldsUtils.getSmartIdEnabledCustomFieldName())
                .map { it == "true" }
                .orElse(false)!!
    }

    /**
     * Missing fields default to empty strings, so requests still go out with empty values instead
     * of failing here.
     */
    private fun fetchPublisherId(): String {
        return contentActions.configActions.configModel.getCustomField(CustomFieldsUtils.getPublisherId()).orElse("")!!
    }

    /**
     * Same empty-string default as fetchPublisherId.
     */
    private fun fetchAPIKey(): String {
        return contentActions.configActions.configModel.getCustomField(CustomFieldsUtils.getSmartIdAPIKey()).orElse("")!!
    }

    /**
     * Same empty-string default as fetchPublisherId.
     */
    private fun fetchSmartIdEndpoint(): String {
        return contentActions.configActions.configModel.getCustomField(CustomFieldsUtils.getSmartIdEndpointPath()).orElse("")!!
    }

    /**
     * Same empty-string default as fetchPublisherId.
     */
    private fun fetchAPISecret(): String {
        return contentActions.configActions.configModel.getCustomField(CustomFieldsUtils.getSmartIdAPISecret()).orElse("")!!
    }
}
