/*
 * Represents a credited role and its optional member names as a sealed set of subtypes, so a when
 * over MediaCast can be exhaustive.
 */
package network.api

sealed class MediaCast{
    data class Actor(
        val members: List<String>?,
    ) : MediaCast()

    data class Cast(
        val members: List<String>?,
    ) : MediaCast()

    data class Creator(
        val members: List<String>?,
    ) : MediaCast()

    data class Directors(
        val members: List<String>?,
    ) : MediaCast()

    data class ExecutiveProducers(
        val members: List<String>?,
    ) : MediaCast()

    data class LineProducer(
        val members: List<String>?,
    ) : MediaCast()

    data class Producers(
        val members: List<String>?,
    ) : MediaCast()

    data class Writers(
        val members: List<String>?,
    ) : MediaCast()

    /**
     * Covers any role outside the listed subtypes, keeping the role name instead of a member list.
     */
    data class Unsupported(val role: String) : MediaCast()
}
