/*
 * Wraps one SimpleCollectionPage, required here, unlike PageCollection's nullable page.
 */
package evdanix.awl.repositories.models

data class Page(
    val simpleCollectionPage: SimpleCollectionPage
)
