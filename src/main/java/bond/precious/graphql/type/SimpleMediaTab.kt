/*
 * Exposes the SimpleMediaTab object type, declared as implementing AceContent and Node by reusing
 * those companions' type values.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class SimpleMediaTab {
  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: ObjectType = ObjectType.Builder("SimpleMediaTab").interfaces(listOf(AceContent.type, Node.type)).build()
  }
}
