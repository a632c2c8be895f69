/*
 * Names the Adobe target, used as a key into AdType names.
 */
package axis.androidtv.sdk.app.player.model

object AdobeAnalytic : AnalyticType()
