/*
 * Converts the metadata's duration in seconds into a Duration by way of Double, so 90 becomes a
 * Duration of 1m 30s.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.models.JasperContentMetadata
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object MetadataDurationMapper : Function1<JasperContentMetadata, Duration> {
    override fun invoke(contentMetadata: JasperContentMetadata): Duration =
        contentMetadata.durationInSeconds.toDouble().toDuration(DurationUnit.SECONDS)
}
