/*
 * Represents one entry of a collection page and turns the GraphQL page's items into a list of
 * them, handing each field to its own model's parser.
 */
package evdanix.awl.repositories.models

data class Item(
    val id: String?,
    val searchMedia: SearchMediaContent,
    val content: Content?,
    val episodeInfo: EpisodeInfo?,
    val mobileLink: MobileLink?,
    val simpleCollection: SimpleCollection?,
    val brandIcons: BrandIcons?,
) {
    companion object {
        fun parseGQLContent(items: List<bond.precious.graphql.fragment.SimpleCollectionPage.Item?>?): List<Item> {
            val result: MutableList<Item> = mutableListOf()
            // A null list yields an empty result, and null elements are not skipped: each one
            // still adds an Item whose id is null and whose parts come from parsers given null.
            items?.forEach {
                val item = Item(
                    id = it?.id,
                    searchMedia = SearchMediaContent.parseGQLContent(it?.searchMedia),
                    content = Content.parseGQLContent(it?.content),
                    episodeInfo = EpisodeInfo.parseGQLContent(it?.episodeInfo),
                    mobileLink = MobileLink.parseGQLContent(it?.mobileLink),
                    simpleCollection = SimpleCollection.parseGQLContent(it?.simpleCollection),
                    brandIcons = BrandIcons.parseGQLContent(it?.brandIcons)
                )
                // Items are appended in input order, so the result matches the source list one to
                // one.
                result.add(item)
            }
            return result
        }
    }
}
