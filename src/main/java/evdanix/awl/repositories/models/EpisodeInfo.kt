/*
 * Copies a GraphQL EpisodeInfo fragment into this local model and converts its content through
 * Content.parseGQLContent.
 */
package evdanix.awl.repositories.models

data class EpisodeInfo(
    val broadcastDate: Any?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val content: Content
) {
    companion object {
        /**
         * A null fragment still produces an object: the date and numbers become null, and
         * Content.parseGQLContent is given null.
         */
        fun parseGQLContent(episodeInfo: bond.precious.graphql.fragment.EpisodeInfo?): EpisodeInfo {
            return EpisodeInfo(
                episodeInfo?.broadcastDate,
                episodeInfo?.seasonNumber,
                episodeInfo?.episodeNumber,
                Content.parseGQLContent(episodeInfo?.content)
            )
        }
    }
}
