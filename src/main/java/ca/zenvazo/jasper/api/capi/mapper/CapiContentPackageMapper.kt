/*
 * Converts a CAPI content package into JasperContentPackage and delegates constraints and breaks
 * to their own mappers.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiContentPackage
import ca.zenvazo.jasper.api.model.JasperContentPackage

/**
 * The remaining scalar fields, including the durations in seconds, language and manifestHost, are
 * copied unchanged, and constraints go through CapiConstraintsMapper.map.
 */
object CapiContentPackageMapper : Mapper<CapiContentPackage, JasperContentPackage>() {
    /**
     * name, description and schedule times are copied. Breaks keep only complete entries, since
     * CapiBreakMapper.mapAll drops inactive ones.
     */
    override fun mapNotNull(model: CapiContentPackage) = JasperContentPackage(
        id = model.id,
        name = model.name,
        description = model.description,
        durationInSeconds = model.durationInSeconds,
        constraints = CapiConstraintsMapper.map(model.constraints),
        language = model.language,
        manifestHost = model.manifestHost,
        upNextOffsetInSeconds = model.upNextOffsetInSeconds,
        breaks = CapiBreakMapper.mapAll(model.breaks),
        scheduleStartDateTime = model.scheduleStartDateTime,
        scheduleEndDateTime = model.scheduleEndDateTime,
    )
}
