/*
 * Describes the GraphQL object type Section for Apollo, with the four interfaces it implements,
 * Container among them.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Section {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Section"
    ).interfaces(listOf(
      AceContent.type,
      AceWebContent.type,
      Container.type,
      Node.type
    )).build()
  }
}
