/*
 * Mid-roll ad type, giving the label each analytics type reports for it.
 */
package axis.androidtv.sdk.app.player.model

object MidRollAdType : AdType(
    mapOf(
        AdobeAnalytic to "Midroll",
        MParticleAnalytic to "Mid-roll"
    )
)
