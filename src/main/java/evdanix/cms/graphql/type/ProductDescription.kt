/*
 * Holds Apollo's schema description of the GraphQL object type ProductDescription and the four
 * interfaces it implements.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProductDescription {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ProductDescription"
    ).interfaces(listOf(
      AceContent.type,
      AceWebContent.type,
      Element.type,
      Node.type
    )).build()
  }
}
