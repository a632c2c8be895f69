/*
 * Serializable holder for one error message, which may be null.
 */
package ca.zenvazo.jasper.api.reco.model

import kotlinx.serialization.Serializable

/**
 * Without SerialName, the serialized key is the property name itself.
 */
@Serializable
data class RecoApiError(
    val message: String?
)
