/*
 * Reports the current network's carrier and connection type as strings.
 */
package axis.androidtv.sdk.app.interactor

interface NetworkInteractor {
    fun getNetworkCarrier(): String

    fun getNetworkType(): String
}
