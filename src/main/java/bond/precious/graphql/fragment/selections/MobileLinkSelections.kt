/*
 * Builds the compiled selection tree for a link fragment. __root lists the link's scalar fields
 * and attaches the private lists declared above it as the selections of its object-typed and
 * list-typed fields. Apollo's normalized cache walks such trees to write and read records, so each
 * entry must match the fragment's field names, types and nullability. Polymorphic children select
 * __typename plus type-conditioned fragments that pull in other selection objects, such as
 * PlayableContentSelections, whose __root is read when this object initializes.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.type.AceContent
import bond.precious.graphql.type.AceImage
import bond.precious.graphql.type.BannerImage
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.LinkButtonStyle
import bond.precious.graphql.type.LinkQueryParameter
import bond.precious.graphql.type.LinkRenderStyle
import bond.precious.graphql.type.LinkType

object MobileLinkSelections {
  /**
   * Selection for the image field: __typename and a non-null url. The image object itself may be
   * null, but an image that is present must carry a url.
   */
  private val image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Identical to image but kept as its own list, so changing one field's selection leaves the
   * other untouched.
   */
  private val hoverImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Each banner element selects __typename and, when that typename is BannerImage, the fields of
   * PromoBannerLinkSelections.__root. An element whose typename is outside possibleTypes yields
   * only __typename.
   */
  private val bannerImages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "BannerImage",
          possibleTypes = listOf("BannerImage")
      ).selections(PromoBannerLinkSelections.__root)
          .build()
  )

  /**
   * Both parts of a parameter are nullable, and paramValues is a list whose elements may also be
   * null. A parameter can therefore come back with a name and null values, or with values and no
   * name.
   */
  private val queryParameters: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "paramName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "paramValues",
          type = GraphQLString.type.list()
      ).build()
  )

  /**
   * internalContentApps is typed AceContent and may hold several concrete types, so __typename
   * tells the reader which of the four fragments applies. For example, a __typename of AxisMedia
   * applies only LinkMediaSelections.__root. A type matching none of the four conditions leaves
   * just __typename.
   */
  private val internalContentApps: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Screen",
          possibleTypes = listOf("Screen")
      ).selections(AppScreenSelections.__root)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "AxisMedia",
          possibleTypes = listOf("AxisMedia")
      ).selections(LinkMediaSelections.__root)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "AxisContent",
          possibleTypes = listOf("AxisContent")
      ).selections(PlayableContentSelections.__root)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "AxisCollection",
          possibleTypes = listOf("AxisCollection")
      ).selections(LinkCollectionSelections.__root)
          .build()
  )

  /**
   * Object property initializers run top to bottom, and __root reads the private lists above when
   * it is built, so those lists must stay declared before it. Of the link's own fields only
   * __typename, id and showLinkLabel are non-null. Every other field, including the nested objects
   * and lists, may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "linkLabel",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "longLinkLabel",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "showLinkLabel",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "buttonStyle",
          type = LinkButtonStyle.type
      ).build(),
      CompiledField.Builder(
          name = "image",
          type = AceImage.type
      )
          .selections(image)
          .build(),
      CompiledField.Builder(
          name = "hoverImage",
          type = AceImage.type
      )
          .selections(hoverImage)
          .build(),
      CompiledField.Builder(
          name = "bannerImages",
          type = BannerImage.type.list()
      )
          .selections(bannerImages)
          .build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "renderAs",
          type = LinkRenderStyle.type
      ).build(),
      CompiledField.Builder(
          name = "linkType",
          type = LinkType.type
      ).build(),
      CompiledField.Builder(
          name = "queryParameters",
          type = LinkQueryParameter.type.list()
      )
          .selections(queryParameters)
          .build(),
      CompiledField.Builder(
          name = "internalContentApps",
          type = AceContent.type
      )
          .selections(internalContentApps)
          .build()
  )
}
