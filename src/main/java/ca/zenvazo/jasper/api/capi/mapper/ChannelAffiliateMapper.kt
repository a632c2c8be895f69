/*
 * Copies a CAPI channel affiliate's id, name, code, channel and channelId into a
 * JasperChannelAffiliate. Its nested content is converted through
 * CapiChannelAffiliateContentMapper.map, and CapiPlaybackContextMapper uses this mapper for the
 * item's channelAffiliate field.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliate
import ca.zenvazo.jasper.api.model.JasperChannelAffiliate

internal object ChannelAffiliateMapper : Mapper<CapiChannelAffiliate, JasperChannelAffiliate>() {
    override fun mapNotNull(model: CapiChannelAffiliate): JasperChannelAffiliate? {
        return JasperChannelAffiliate(
            id = model.id,
            name = model.name,
            code = model.code,
            channel = model.channel,
            channelId = model.channelId,
            content = CapiChannelAffiliateContentMapper.map(model.content),
        )
    }
}
