package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * All medias
 *
 * Possible types:
 *  - Medias
 */
class Medias {
  companion object {
    /**
     * The name must match the schema type name; it is not derived from the class.
     */
    val type: ObjectType = ObjectType.Builder("Medias").build()
  }
}
