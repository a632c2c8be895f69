/*
 * Serializable person entry with only an optional name, null when absent.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class PapiPeople(
    val name: String? = null
)
