package ca.zenvazo.jasper.api.reco.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reco bookmark interval.
 *
 * @property [globalInterval] bookmark interval.
 */
@Serializable
data class JasperRecoBookmarkInterval(
    @SerialName("global_interval")
    val globalInterval: Int? = null
)
