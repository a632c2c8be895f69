/*
 * Copies a CAPI rev share's code and exclusivity flag into a JasperRevShare unchanged.
 * CapiPlaybackContextMapper converts the item's whole list through mapAll.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiRevShare
import ca.zenvazo.jasper.api.model.JasperRevShare

internal object CapiRevShareMapper : Mapper<CapiRevShare, JasperRevShare>() {
    override fun mapNotNull(model: CapiRevShare): JasperRevShare? {
        return JasperRevShare(
            revShareCode = model.revShareCode,
            isExclusive = model.isExclusive
        )
    }
}
