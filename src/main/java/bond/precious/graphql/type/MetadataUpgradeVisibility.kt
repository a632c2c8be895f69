/*
 * Descriptor for the GraphQL object type MetadataUpgradeVisibility, with no interfaces declared.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MetadataUpgradeVisibility {
  companion object {
    val type: ObjectType = ObjectType.Builder("MetadataUpgradeVisibility")
      .build()
  }
}
