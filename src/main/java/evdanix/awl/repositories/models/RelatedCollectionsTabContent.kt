/*
 * Maps the axis media node of a related-contents GraphQL query into tab content, handing the
 * collection list to RelatedCollection's parser.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.RelatedContentsQuery

data class RelatedCollectionsTabContent (
    val personalizedMoreLikeThisCollectionID : String?,
    val showPersonalizedMoreLikeThis : Boolean?,
    val relatedCollections : List<RelatedCollection>?
) {
    companion object {
        fun parseGQLContent(tabContent: RelatedContentsQuery.AxisMedia?): RelatedCollectionsTabContent {
                // A null node still returns an object: both flags are null and relatedCollections
                // is an empty list.
                return RelatedCollectionsTabContent(
                    tabContent?.personalizedMoreLikeThisCollectionID,
                    tabContent?.showPersonalizedMoreLikeThis,
                    RelatedCollection.parseGQLContent(tabContent?.relatedCollections)
                )
            }
        }
}
