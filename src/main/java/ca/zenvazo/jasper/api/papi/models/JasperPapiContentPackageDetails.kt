package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

/**
 * One name/value detail of a content package's playback; the described-video detail carries
 * "true" or "false".
 */
@Serializable
data class JasperPapiContentPackageDetails(
    val name: String? = null,
    val value: String? = null,
) {
    val describedVideo: Boolean get() = name.equals(DESCRIBED_VIDEO, ignoreCase = true)

    private companion object {
        const val DESCRIBED_VIDEO = "describedVideo"
    }
}
