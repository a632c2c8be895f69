/*
 * Holds the schema object type SeasonMetadataUpgrade as an ObjectType with no interfaces,
 * reachable through the companion's type.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class SeasonMetadataUpgrade {
  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: ObjectType = ObjectType.Builder("SeasonMetadataUpgrade").build()
  }
}
