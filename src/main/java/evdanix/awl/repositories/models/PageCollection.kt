/*
 * Holder for an optional Page; callers must handle null.
 */
package evdanix.awl.repositories.models

data class PageCollection(
    val page: Page?
)
