/*
 * Copies a CAPI image's type, URL, height and width into a JasperImage unchanged; unlike
 * CapiEpisodeMapper, it adds no size parameters to the URL.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiImage
import ca.zenvazo.jasper.api.model.JasperImage

internal object CapiImageMapper : Mapper<CapiImage, JasperImage>() {
    override fun mapNotNull(model: CapiImage): JasperImage? {
        return JasperImage(
            type = model.type,
            url = model.url,
            height = model.height,
            width = model.width
        )
    }
}
