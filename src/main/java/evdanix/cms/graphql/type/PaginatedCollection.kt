package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object containing a list of items (e.g. search results)
 *
 * Possible types:
 *  - PaginatedCollection
 */
class PaginatedCollection {
  companion object {
    /**
     * Declares no interfaces; the name must match the schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("PaginatedCollection").build()
  }
}
