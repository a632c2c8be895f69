package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A standardized ratings code
 *
 * Possible types:
 *  - NormalizedRatingCode
 */
class NormalizedRatingCode {
  companion object {
    /**
     * The name string, not the class name, identifies this schema type.
     */
    val type: ObjectType = ObjectType.Builder("NormalizedRatingCode").build()
  }
}
