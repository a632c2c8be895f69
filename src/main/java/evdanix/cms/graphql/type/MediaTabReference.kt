package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A media tab reference
 *
 * Possible types:
 *  - MediaTabReference
 */
class MediaTabReference {
  companion object {
    /**
     * The string is matched against the schema, so keep its exact casing.
     */
    val type: ObjectType = ObjectType.Builder("MediaTabReference").build()
  }
}
