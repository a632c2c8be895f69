package ca.zenvazo.jasper.api.ssai

/**
 * What the SSAI coordinator needs of the content: its plain (ad-free) manifest.
 */
data class SSAICoordinatorMetadata(
    val manifestUrl: String?,
    val isLive: Boolean
)
