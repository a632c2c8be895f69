/*
 * Combines content, series and schedule lookups, leaving out the playback and demo methods.
 */
package ca.zenvazo.jasper.api.capi.repository

interface CastCapiRepository : ContentRepository, CapiSeriesRepository, ScheduleRepository
