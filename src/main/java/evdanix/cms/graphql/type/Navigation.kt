package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Top navigation with top level items
 *
 * Possible types:
 *  - Navigation
 */
class Navigation {
  companion object {
    /**
     * Plain object type with no interfaces; the name must equal the schema's.
     */
    val type: ObjectType = ObjectType.Builder("Navigation").build()
  }
}
