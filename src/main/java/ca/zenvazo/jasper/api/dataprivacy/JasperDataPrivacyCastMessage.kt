/*
 * Serializable message holding a device id plus nullable personalization, analytics, advertising
 * and geolocation flags.
 */
package ca.zenvazo.jasper.api.dataprivacy

import kotlinx.serialization.Serializable

@Serializable
data class JasperDataPrivacyCastMessage(
    val deviceId: String?,
    val personalization: Boolean?,
    val analytics: Boolean?,
    val advertising: Boolean?,
    val geolocation: Boolean?,
)
