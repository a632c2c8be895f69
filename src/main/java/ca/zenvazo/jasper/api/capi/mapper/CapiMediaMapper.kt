/*
 * Converts CAPI media into JasperMedia by copying its id and name. Its image list goes through
 * CapiImageMapper.mapAll and its type string through JasperMedia.Type.fromCapiTypeValue.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.extension.fromCapiTypeValue
import ca.zenvazo.jasper.api.capi.models.CapiMedia
import ca.zenvazo.jasper.api.model.JasperMedia

internal object CapiMediaMapper : Mapper<CapiMedia, JasperMedia>() {
    override fun mapNotNull(model: CapiMedia): JasperMedia? {
        return JasperMedia(
            id = model.id,
            mediaName = model.mediaName,
            images = CapiImageMapper.mapAll(model.images),
            type = JasperMedia.Type.fromCapiTypeValue(model.type)
        )
    }
}
