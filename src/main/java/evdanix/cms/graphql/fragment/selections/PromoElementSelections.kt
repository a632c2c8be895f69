/*
 * Describes the text and images of a promo element: two nullable strings and two nullable AceImage
 * objects, each image reduced to its url.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.GraphQLString

object PromoElementSelections {
  /**
   * mainImage and mobileImage use separate but identical lists, so either one can gain fields
   * without affecting the other.
   */
  private val __mainImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __mobileImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * None of the four entries is wrapped in CompiledNotNullType, so any of them may be null. Only
   * the nested url inside a present image is declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotionalOneLiner", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "summary", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "mainImage", 
      type = AceImage.type
    ).selections(
      selections = __mainImage
    ).build(), 
    CompiledField.Builder(
      name = "mobileImage", 
      type = AceImage.type
    ).selections(
      selections = __mobileImage
    ).build()
  )
}
