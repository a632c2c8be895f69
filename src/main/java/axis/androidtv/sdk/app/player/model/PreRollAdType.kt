/*
 * Pre-roll ad type, giving the label each analytics type reports for it.
 */
package axis.androidtv.sdk.app.player.model

object PreRollAdType : AdType(
    mapOf(
        AdobeAnalytic to "Preroll",
        MParticleAnalytic to "Pre-roll"
    )
)
