/*
 * Post-roll ad type, giving the label each analytics type reports for it.
 */
package axis.androidtv.sdk.app.player.model

object PostRollAdType : AdType(
    mapOf(
        AdobeAnalytic to "Postroll",
        MParticleAnalytic to "Post-roll"
    )
)
