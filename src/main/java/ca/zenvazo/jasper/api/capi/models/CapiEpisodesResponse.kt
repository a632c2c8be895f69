/*
 * Holds the list of episodes decoded from a JSON object's "Items" array.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiEpisodesResponse(
    @SerialName("Items")
    val items: List<CapiEpisode>,
)
