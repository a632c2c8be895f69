package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiContentPackage
import ca.zenvazo.jasper.api.model.JasperContentPackage

object CapiContentPackageMapper : Mapper<CapiContentPackage, JasperContentPackage>() {
    /**
     * name becomes title and schedule times are renamed. Breaks keep only complete entries, since
     * CapiBreakMapper.mapAll drops inactive ones.
     */
    override fun mapNotNull(model: CapiContentPackage) = JasperContentPackage(
        id = model.id,
        title = model.name,
        description = model.description,
        durationInSeconds = model.durationInSeconds,
        constraints = CapiConstraintsMapper.map(model.constraints),
        language = model.language,
        manifestHost = model.manifestHost,
        upNextOffsetInSeconds = model.upNextOffsetInSeconds,
        breaks = CapiBreakMapper.mapAll(model.breaks),
        scheduledStartTime = model.scheduleStartDateTime,
        scheduledEndTime = model.scheduleEndDateTime,
    )
}
