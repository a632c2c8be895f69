/*
 * Maps CAPI channel affiliate content to its Jasper model, which is built from the id alone.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliateContent
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateContent

object CapiChannelAffiliateContentMapper : Mapper<CapiChannelAffiliateContent, JasperChannelAffiliateContent>() {
    override fun mapNotNull(model: CapiChannelAffiliateContent) = JasperChannelAffiliateContent(
        id = model.id,
    )
}
