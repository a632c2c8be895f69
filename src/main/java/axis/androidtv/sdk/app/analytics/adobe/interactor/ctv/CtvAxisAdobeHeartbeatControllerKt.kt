/*
 * Holds the file-private network type value "ctvhub".
 */
package axis.androidtv.sdk.app.analytics.adobe.interactor.ctv

private const val NETWORK_TYPE = "ctvhub"
