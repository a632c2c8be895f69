/*
 * Copies a rev share's code and exclusive flag into JasperRevShare, renaming code to revShareCode,
 * with no parsing or defaults applied.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.model.JasperRevShare
import ca.zenvazo.jasper.api.rte.model.RteRevShare

internal object RteRevShareMapper : Mapper<RteRevShare, JasperRevShare>() {
    override fun mapNotNull(model: RteRevShare): JasperRevShare =
        JasperRevShare(
            revShareCode = model.code,
            isExclusive = model.isExclusive
        )
}
