package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.utils.JasperOptional

private class ScheduledContentMetadata(
    private val schedule: JasperOptional<JasperChannelAffiliateSchedule>
) :
    (JasperCapiContentMetadata) -> JasperContentMetadata {
    /**
     * An empty schedule passes null to withSchedule; the schedule is captured once at
     * construction, not read again on each call.
     */
    override fun invoke(capiMetadata: JasperCapiContentMetadata) =
        capiMetadata.contentMetadata.withSchedule(schedule.value)
}
