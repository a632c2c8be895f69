/*
 * Models a related collection and maps GraphQL related-content results into these models, one per
 * input entry, in input order.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.RelatedContentsQuery

data class RelatedCollection (
    val id: String?,
    val axisCollectionItemCount: Int?,
    val title: String?,
    val axisId: Int?,
    val collection: PageCollection?,
    val adUnit: AdUnitInfo?
)  {
        companion object {
            fun parseGQLContent(
                relatedCollections: List<RelatedContentsQuery.RelatedCollection?>?
            ): List<RelatedCollection> {
                val list = mutableListOf<RelatedCollection>()
                // A null input list yields an empty list; a null entry still produces a model,
                // with null id, title, count and axis.
                relatedCollections?.let { collections ->
                    collections.forEach {
                        // collection is always built from wrapped Page objects, even when the
                        // nested page data is missing.
                        list.add( RelatedCollection(
                            it?.id,
                            it?.axisCollectionItemCount,
                            it?.title,
                            it?.axisId,
                            PageCollection(Page(SimpleCollectionPage.parseGQLContent(it?.collection?.page?.simpleCollectionPage))),
                            AdUnitInfo.parseGQLContent(it?.adUnit)
                        ))
                    }
                }
                return list
            }
        }
    }
