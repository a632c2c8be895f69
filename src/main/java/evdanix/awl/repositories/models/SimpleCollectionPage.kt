/*
 * Wraps one page of a GraphQL collection: the three totals pass through unchanged and the items
 * are mapped by Item.parseGQLContent. A null page gives null totals, and a null item list is still
 * handed to Item.parseGQLContent.
 */
package evdanix.awl.repositories.models

data class SimpleCollectionPage(
        val totalItemCount: Int?,
        val totalPageCount: Int?,
        val totalPageItemCount: Int?,
        val item: List<Item>?
){
    companion object {
        fun parseGQLContent(collectionPage: bond.precious.graphql.fragment.SimpleCollectionPage?): SimpleCollectionPage {
            return SimpleCollectionPage(
                collectionPage?.totalItemCount,
                collectionPage?.totalPageCount,
                collectionPage?.totalPageItemCount,
                Item.parseGQLContent(collectionPage?.items)
            )
        }
    }
}
