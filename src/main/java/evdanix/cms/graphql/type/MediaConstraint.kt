package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A media set membership constraint
 *
 * Possible types:
 *  - MediaConstraint
 */
class MediaConstraint {
  companion object {
    /**
     * Schema descriptor; the name must match the GraphQL type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("MediaConstraint").build()
  }
}
