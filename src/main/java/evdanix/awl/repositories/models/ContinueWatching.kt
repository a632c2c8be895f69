/*
 * Holds continue-watching fields; all are nullable and default to null, so it can be built empty.
 */
package evdanix.awl.repositories.models

data class ContinueWatching(
    val id: String? = null,
    val axisId: Int? = null,
    val seasonNum: Int? = null,
    val episodeNum: Int? = null,
    val type: String? = null
)
