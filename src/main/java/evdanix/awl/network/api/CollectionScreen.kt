/*
 * Fetches one page of a collection with a GraphQL query chosen by whichever identifier in the
 * params is set, and converts the reply into a CollectionPageContent. Identifiers are checked in a
 * fixed order, so the first non-null one picks the query. Server errors keep their code and
 * message, while a success lacking page data becomes an error with code 0.
 */
package evdanix.awl.network.api

import evdanix.awl.network.AwlNetwork
import evdanix.awl.network.data.apiclients.Response
import evdanix.awl.network.graphql.AxisRotatorQuery
import evdanix.awl.network.graphql.GetCollectionQuery
import evdanix.awl.network.graphql.MediaPromoContentQuery
import evdanix.awl.network.graphql.SimpleGridQuery

/**
 * With rotatorId and gridId both set and collectionId null, only the rotator query runs; pageNum
 * is passed on unchanged to every query.
 */
internal suspend fun AwlNetwork.getCollectionItems(
    collectionIdParams: CollectionIdParams,
    pageNum: Int
): CollectionPageContent {
    // Shared result for a successful reply without usable page data, reported with code 0.
    val emptyResponse = CollectionPageContent.Error(0, "No collection page found")
    return when {
        // Collection ID
        collectionIdParams.collectionId != null -> when (val response = gqlClient.getCollection(collectionIdParams.collectionId!!, pageNum)) {
            is Response.Success -> {
                // A null anywhere along this chain makes the whole function return the fallback at
                // once; the rotator and grid branches do the same with their own paths.
                val fragment = response.response?.collection?.page?.fragments?.simpleCollectionPage ?: return emptyResponse
                CollectionPageContent.Success(CollectionPage.parseGQLContent(fragment))
            }
            is Response.Error -> CollectionPageContent.Error(response.code, response.message)
        }

        // Rotator ID
        collectionIdParams.rotatorId != null -> when (val response = gqlClient.getRotator(collectionIdParams.rotatorId!!, pageNum)) {
            is Response.Success -> {
                val fragment = response.response?.page?.fragments?.simpleCollectionPage ?: return emptyResponse
                CollectionPageContent.Success(CollectionPage.parseGQLContent(fragment))
            }
            is Response.Error -> CollectionPageContent.Error(response.code, response.message)
        }

        // Grid ID
        collectionIdParams.gridId != null -> when (val response = gqlClient.getGridContents(collectionIdParams.gridId!!, pageNum)) {
            is Response.Success -> {
                val fragment = response.response?.collection?.page?.fragments?.simpleCollectionPage ?: return emptyResponse
                CollectionPageContent.Success(CollectionPage.parseGQLContent(fragment))
            }
            is Response.Error -> CollectionPageContent.Error(response.code, response.message)
        }

        // Promotional Media content
        collectionIdParams.mediaIdForPromoContent != null -> when (val response = gqlClient.getPromoContents(collectionIdParams.mediaIdForPromoContent!!, pageNum)) {
            is Response.Success -> {
                // Null entries and items without a content fragment are dropped rather than
                // failing the page, so a list of only nulls still gives an empty successful page;
                // a null page or items list leaves contents null.
                val contents = response.response?.page?.let { page ->
                    page.items?.mapNotNull { item ->
                        item?.fragments?.content?.let(Content::parseGQLContent)
                    }?.let { contents ->
                        CollectionPage(
                            items = contents,
                            totalCount = page.totalItemCount,
                            totalPageCount = page.totalPageCount,
                            totalItemCount = page.totalPageItemCount
                        )
                    }
                }

                contents?.let { CollectionPageContent.Success(it) } ?: emptyResponse
            }

            is Response.Error -> CollectionPageContent.Error(response.code, response.message)
        }


        // Invalid ID Param
        else -> CollectionPageContent.Error(0, "No valid collection id params provided")
    }
}
