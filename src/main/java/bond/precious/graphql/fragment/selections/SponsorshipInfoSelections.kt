/*
 * Describes a sponsorship: a required id, an optional sponsorship type and label, and its brand
 * links. Each brand link merges MobileLinkSelections with an inline url and image.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.type.AceImage
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.Link
import bond.precious.graphql.type.SponsorshipType

public object SponsorshipInfoSelections {
  /**
   * brandLinks differs from the social element's links in nullability. The list itself may be
   * null, but each item is required, and url here is optional. Its image selects __typename
   * instead of id, and url, height, width and altText are all optional. type is selected with no
   * sub-fields, so it is read as a leaf value. The Link fragment's fields are added to each item
   * only when its __typename is Link.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SponsorshipType.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brandLinks",
      type = Link.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(MobileLinkSelections.__root).build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "image",
        type = AceImage.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "altText",
          type = GraphQLString.type
        ).build()
      )).build()
    )).build()
  )
}
