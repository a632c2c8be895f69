package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Id is required when decoding. Any other absent field becomes null, except Language, which
 * falls back to "EN".
 */
@Serializable
data class CapiContentPackage constructor(
    /**
     * Main identifier for the video as defined in Capi.
     */
    @SerialName("Id")
    val id: String,

    /**
     * Name of the content.
     */
    @SerialName("Name")
    val name: String? = null,

    /**
     * Description of the content.
     */
    @SerialName("Desc")
    val description: String? = null,

    /**
     * Duration of the content.
     */
    @SerialName("Duration")
    val durationInSeconds: Float? = null,

    /**
     * Constraints for the content.
     */
    @SerialName("Constraints")
    val constraints: CapiConstraints? = null,

    /**
     * Language of the content.
     * Defaults to EN.
     */
    @SerialName("Language")
    val language: String = "EN",

    /**
     * Manifest host to be used for the video stream
     */
    @SerialName("ManifestHost")
    val manifestHost: String? = null,

    /**
     * End credit offset, in seconds.
     */
    @SerialName("EndCreditOffset")
    val upNextOffsetInSeconds: Int? = null,

    /**
     * Breaks of the content.
     */
    @SerialName("Breaks")
    val breaks: List<CapiBreak>? = null,

    /**
     * Start date and time of the schedule of this content.
     */
    @SerialName("ScheduleStartDateTime")
    val scheduleStartDateTime: String? = null,

    /**
     * End date and time of the schedule of this content.
     */
    @SerialName("ScheduleEndDateTime")
    val scheduleEndDateTime: String? = null,
) {
    /**
     * Available query parameters that can be appended for the content package and associated endpoints.
     */
    enum class Fields(override val fieldKey: String) : CapiIncludeFields {
        DESC("Desc"),
        CONSTRAINTS("Constraints"),
        END_CREDIT_OFFSET("EndCreditOffset"),
        BREAKS("Breaks"),
        /**
         * This key is a dotted path rather than the "ManifestHost" serial name, so requesting it
         * does not share the plain spelling the other entries use.
         */
        MANIFEST_HOST("Stacks.ManifestHost.mpd")
    }
}
