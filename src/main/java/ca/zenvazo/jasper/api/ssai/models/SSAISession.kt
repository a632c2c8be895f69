package ca.zenvazo.jasper.api.ssai.models

/**
 * A server-side ad session: the manifest with the ads stitched in, and where its ad breaks are
 * reported (null: the server reports them itself).
 */
data class SSAISession(
    val manifestUrl: String,
    val trackingUrl: String?
)

/**
 * One inserted ad break as the tracking answer gives it, with the beacons to send once it is
 * played.
 */
data class SSAIAvail(
    val startTimeInSeconds: Double,
    val durationInSeconds: Double,
    val beaconUrls: List<String> = emptyList()
)
