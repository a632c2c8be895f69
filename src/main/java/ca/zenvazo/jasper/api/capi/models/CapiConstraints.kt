/*
 * Models a constraints object for kotlinx.serialization, mapping capitalized JSON keys onto four
 * required nested sections, so decoding fails if any section is missing.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiConstraints(
  @SerialName("Authentication")
  val authentication: CapiAuthentication,
  @SerialName("Security")
  val security: CapiSecurity,
  @SerialName("Geo")
  val geo: CapiGeo,
  @SerialName("Blackouts")
  val blackouts: CapiBlackouts
) {
  /**
   * Type defaults to null, so input may omit it.
   */
  @Serializable
  data class CapiSecurity(
    @SerialName("Type")
    val type: String? = null
  )

  @Serializable
  data class CapiGeo(
    @SerialName("Allowed")
    val allowed: Boolean
  )

  /**
   * Allowed has no default and must be present; Image may be omitted and then stays null.
   */
  @Serializable
  data class CapiBlackouts(
    @SerialName("Allowed")
    val allowed: Boolean,
    @SerialName("Image")
    val image: CapiImage? = null
  )
}
