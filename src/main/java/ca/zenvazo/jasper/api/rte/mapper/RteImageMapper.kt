/*
 * Copies an image's type, URL, width and height into a JasperImage with no parsing or defaults.
 * The media, playback-context and schedule mappers reuse it for their image lists.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.model.JasperImage
import ca.zenvazo.jasper.api.rte.model.RteImage

internal object RteImageMapper : Mapper<RteImage, JasperImage>() {
    override fun mapNotNull(model: RteImage) =
        JasperImage(
            type = model.type,
            url = model.url,
            width = model.width,
            height = model.height
        )
}
