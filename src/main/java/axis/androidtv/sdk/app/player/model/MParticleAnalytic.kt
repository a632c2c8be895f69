/*
 * Singleton analytics type used as a key in the ad type label maps.
 */
package axis.androidtv.sdk.app.player.model

object MParticleAnalytic : AnalyticType()
