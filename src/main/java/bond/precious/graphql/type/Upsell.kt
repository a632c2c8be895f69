/*
 * Exposes the schema object type Upsell through the companion's type, built with no interfaces or
 * other settings.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class Upsell {
  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: ObjectType = ObjectType.Builder("Upsell").build()
  }
}
