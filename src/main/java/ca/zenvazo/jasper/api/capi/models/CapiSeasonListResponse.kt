package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A media's seasons as CAPI lists them; "Items" has no default, so a payload without it fails to decode.
 */
@Serializable
data class CapiSeasonListResponse(
    @SerialName("Items")
    val items: List<CapiSeason>,
)
