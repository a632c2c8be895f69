/*
 * Holds the network name that buildStandardMetadata puts into the Crave heartbeat metadata.
 */
@file:JvmName("CraveAxisAdobeHeartbeatControllerKt")

package axis.androidtv.sdk.app.analytics.adobe.interactor.crave

internal const val NETWORK_TYPE = "Crave"
