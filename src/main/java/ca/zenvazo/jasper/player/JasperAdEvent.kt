/*
 * Events a player reports around advertising: ad breaks and single ads starting or ending, plus
 * click-throughs.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperAdBreakContent
import ca.zenvazo.jasper.player.models.JasperAdContent

sealed class JasperAdEvent {
    /**
     * Start events carry the break or ad content. End and click events carry no data and are
     * singletons.
     */
    class AdBreakStarted(val content: JasperAdBreakContent): JasperAdEvent()
    object AdBreakEnded: JasperAdEvent()
    class AdStarted(val content: JasperAdContent): JasperAdEvent()
    object AdEnded: JasperAdEvent()
    object AdClickThrough: JasperAdEvent()
}
