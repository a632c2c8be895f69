/*
 * Describes the GraphQL object type SocialElement for Apollo, together with the three interfaces
 * it implements.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SocialElement {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SocialElement"
    ).interfaces(listOf(
      AceContent.type,
      Element.type,
      Node.type
    )).build()
  }
}
