/*
 * Makes exactly one GraphQL call, chosen by the first identifier that is set, and maps the reply
 * into success or error content. Client errors keep their own code and message. A successful reply
 * that lacks page data becomes a local error with code 0.
 */
package network.api

import bond.precious.Precious
import bond.precious.graphql.fragment.SimpleCollectionPage
import network.data.apiclients.Response

/**
 * Provides the [CollectionPage] for the given [CollectionIdParams]. [CollectionPage] gets parsed
 * from [SimpleCollectionPage], except for promo content, which is built from its items.
 * Based on [CollectionIdParams], a specific query will be fired
 */
suspend fun Precious.getCollectionItems(
    collectionIdParams: CollectionIdParams,
    pageNum: Int
): CollectionPageContent {
    // Both local errors carry code 0 and differ only by message. They are built up front even when
    // a branch never returns them.
    val noCollectionPageError = CollectionPageContent.Error(0, "No collection page found")
    val invalidCollectionIdParamsError = CollectionPageContent.Error(0, "No valid collection id params provided")
    // Branches are checked in order: collectionId wins over rotatorId, then gridId, then
    // mediaIdForPromoContent. For example, params holding both rotatorId and gridId only query the
    // rotator.
    return when {
        collectionIdParams.collectionId != null -> {
            when(val response = gqlClient.getCollection(
                collectionId = collectionIdParams.collectionId,
                page = pageNum
            )) {
                is Response.Success -> response.response?.collection?.page?.simpleCollectionPage?.let {
                    // A null anywhere along the safe-call chain, such as a missing collection or
                    // page, reaches the elvis and yields the not-found error instead of throwing.
                    CollectionPageContent.Success(CollectionPage.parseGQLContent(it))
                } ?: noCollectionPageError

                is Response.Error -> CollectionPageContent.Error(response.code, response.message)
            }
        }
        collectionIdParams.rotatorId != null -> {
            // Unlike the collection and grid replies, the rotator reply holds page at its top
            // level, so its chain skips collection.
            when(val response = gqlClient.getRotator(
                rotatorId = collectionIdParams.rotatorId,
                pageNum = pageNum
            )) {
                is Response.Success -> response.response?.page?.simpleCollectionPage?.let {
                    CollectionPageContent.Success(CollectionPage.parseGQLContent(it))
                } ?: noCollectionPageError
                is Response.Error -> CollectionPageContent.Error(response.code, response.message)
            }
        }
        collectionIdParams.gridId != null -> {
            when(val response = gqlClient.getGridContents(
                gridId = collectionIdParams.gridId,
                pageNum = pageNum
            )) {
                is Response.Success -> response.response?.collection?.page?.simpleCollectionPage?.let {
                    CollectionPageContent.Success(CollectionPage.parseGQLContent(it))
                } ?: noCollectionPageError

                is Response.Error -> CollectionPageContent.Error(response.code, response.message)
            }
        }
        collectionIdParams.mediaIdForPromoContent != null -> {
            when(val response = gqlClient.getPromoContents(
                mediaId = collectionIdParams.mediaIdForPromoContent,
                pageNum = pageNum
            )) {
                is Response.Success -> {

                    val promoContentResponse = response.response
                    val page = promoContentResponse?.page
                    val contentItems = page?.items
                    // Both the page and its item list must be present. An empty list still
                    // succeeds, giving no content but keeping the server's counts.
                    if(page != null && contentItems != null) {
                        // Null entries and entries without content are dropped, so contentList can
                        // be shorter than totalPageItemCount; five items with one null content
                        // yield four.
                        val items = contentItems.mapNotNull { it?.content?.let { contentFromQuery ->
                            Content.parseGQLContent(contentFromQuery)
                        } }
                        CollectionPageContent.Success(CollectionPage(
                            contentList = items,
                            totalItemCount = page.totalItemCount,
                            totalPageCount = page.totalPageCount,
                            totalPageItemCount = page.totalPageItemCount,
                        ))
                    } else {
                        noCollectionPageError
                    }
                }
                is Response.Error -> CollectionPageContent.Error(response.code, response.message)
            }
        }
        else -> invalidCollectionIdParamsError
    }
}
