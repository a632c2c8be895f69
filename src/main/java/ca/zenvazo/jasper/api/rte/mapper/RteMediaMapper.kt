/*
 * Converts a media record into JasperMedia. It maps the images through RteImageMapper and parses
 * the type string with the fromCapiTypeValue helper.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.extension.fromCapiTypeValue
import ca.zenvazo.jasper.api.model.JasperMedia
import ca.zenvazo.jasper.api.rte.model.RteMedia

internal object RteMediaMapper : Mapper<RteMedia, JasperMedia>() {
    override fun mapNotNull(model: RteMedia) =
        JasperMedia(
            id = model.id,
            mediaName = model.name,
            images = RteImageMapper.mapAll(model.images),
            type = JasperMedia.Type.fromCapiTypeValue(model.type)
        )
}
