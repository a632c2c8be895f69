/*
 * Names the GraphQL object type SeasonMetadataUpgrade for Apollo, built without any interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SeasonMetadataUpgrade {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SeasonMetadataUpgrade"
    ).build()
  }
}
