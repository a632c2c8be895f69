/*
 * Turns the results of two GraphQL search queries into one paging-plus-items shape. Each factory
 * defaults missing counts to 0, flags to false and items to an empty list, and skips null items.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.SearchMediaQuery
import evdanix.rte.graphql.SearchQuery

data class SearchResult(
    val totalItemsCount: Int,
    val foundResults: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val items: List<SearchMedia>
) {
    companion object {

        /**
         * Both counts read totalItemCount, so they are always equal here.
         */
        fun fromBondModel(model: SearchMediaQuery.Data?) = SearchResult(
            totalItemsCount = model?.searchMedia?.page?.totalItemCount ?: 0,
            foundResults = model?.searchMedia?.page?.totalItemCount ?: 0,
            hasNextPage = model?.searchMedia?.page?.hasNextPage ?: false,
            hasPreviousPage = model?.searchMedia?.page?.hasPreviousPage ?: false,
            items = model?.searchMedia?.page?.items?.mapNotNull { item ->
                item?.let {
                    SearchMedia.parseGql(it)
                }
            } ?: listOf()
        )

        /**
         * totalItemsCount takes pageSize while foundResults takes found, so a page size of 20 with
         * 57 found gives 20 and 57; hasPreviousPage is always false.
         */
        fun fromRteModel(model: SearchQuery.Data) = SearchResult(
            totalItemsCount = model.search?.pageSize ?: 0,
            foundResults = model.search?.found ?: 0,
            hasNextPage = model.search?.hasMore ?: false,
            hasPreviousPage = false,
            items = model.search?.mediaResults?.mapNotNull { media ->
                media?.let {
                    SearchMedia.parseRte(it)
                }
            } ?: listOf()
        )
    }
}
