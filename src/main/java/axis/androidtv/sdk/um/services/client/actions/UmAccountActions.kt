/*
 * Wraps the user-management account endpoints as RxJava Singles. Each method takes a call from
 * AccountApi and passes it through a UmResponseTransformers transformer, which turns the Retrofit
 * response into a value or an error. It then applies the scheduler transformer from the injected
 * SinglesContract.
 */
package axis.androidtv.sdk.um.services.client.actions

import axis.android.sdk.client.base.network.HttpResponseCode
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.um.services.client.api.AccountApi
import axis.androidtv.sdk.um.services.client.model.AccountProvider
import axis.androidtv.sdk.um.services.client.network.UmResponseTransformers
import axis.androidtv.sdk.um.services.client.network.UmRestClient
import axis.androidtv.sdk.um.services.client.network.UmServiceIdentifier
import io.reactivex.Single
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_OK

/**
 * The SinglesContract defaults to RxUtils.Singles, and a caller can pass another one to change the
 * schedulers.
 */
class UmAccountActions internal constructor(
    restClient: UmRestClient,
    private val singlesContract: RxUtils.SinglesContract = RxUtils.Singles
) {
    private val service = restClient.create(UmServiceIdentifier.ACCOUNT) as AccountApi

    /**
     * The transformer is given both 200 and 404 as accepted codes, so an unknown email produces
     * false rather than an error.
     */
    fun emailExists(email: String): Single<Boolean> {
        // The emitted value is the response code: 200 becomes true and 404 becomes false.
        return service.emailExists(email)
            .compose(UmResponseTransformers.createSingleResponseCodeTransformer(HTTP_OK, HTTP_NOT_FOUND))
            .compose(singlesContract.setSchedulersK())
            .map { responseCode -> responseCode == HTTP_OK }
    }

    /**
     * The void-response transformer turns a body-less response into a Boolean result.
     */
    fun sendRecoveryPasswordEmail(email: String): Single<Boolean> =
        service.sendRecoveryPasswordEmail(email)
            .compose(UmResponseTransformers.createSingleVoidResponseTransformer())
            .compose(singlesContract.setSchedulersK())

    /**
     * The list is nullable, following the return type of the response transformer.
     */
    fun getAccountProvider(): Single<List<AccountProvider>?> {
        return service.getAccountProvider()
            .compose(UmResponseTransformers.createSingleResponseTransformer())
            .compose(singlesContract.setSchedulersK())
    }

    /**
     * Calls deleteAccountProvider and emits the response code, with SUCCESS_OK as the accepted
     * code.
     */
    fun unMergeAccounts(): Single<Int> {
        return service.deleteAccountProvider()
            .compose(
                UmResponseTransformers.createSingleResponseCodeTransformer(
                    HttpResponseCode.SUCCESS_OK.value
                )
            )
            .compose(singlesContract.setSchedulersK())
    }

}
