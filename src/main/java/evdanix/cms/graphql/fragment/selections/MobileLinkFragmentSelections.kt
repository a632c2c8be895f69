/*
 * Selection set for the mobile link fragment: __root lists a link's labels, style, images, url,
 * render and link types, and internalContentApps, and the nested lists are declared first so they
 * exist when __root is initialized. internalContentApps branches by __typename into four inline
 * fragments, each handing off to another object's __root, so this selection also includes whatever
 * those objects select.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.BannerImage
import evdanix.cms.graphql.type.BreakPoint
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.LinkButtonStyle
import evdanix.cms.graphql.type.LinkRenderStyle
import evdanix.cms.graphql.type.LinkType

object MobileLinkFragmentSelections {
  /**
   * Sub-selection for the link's own image: just the non-null url, without altText.
   */
  private val image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Sub-selection for the image inside each bannerImages entry; altText may be null while url may
   * not.
   */
  private val imageWithAltText: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "altText",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Sub-selection for each BannerImage: the breakPoint it targets and its image, both nullable.
   */
  private val bannerImages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "breakPoint",
          type = BreakPoint.type
      ).build(),
      CompiledField.Builder(
          name = "image",
          type = AceImage.type
      )
          .selections(imageWithAltText)
          .build()
  )

  /**
   * Sub-selection for internalContentApps. Each fragment's possibleTypes holds only its own type
   * condition, so at most one branch matches an object: __typename "AxisMedia" adds the fields of
   * LinkMediaFragmentSelections.__root, and a typename outside Screen, AxisMedia, AxisContent and
   * AxisCollection yields only __typename.
   */
  private val internalContentApps: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Screen",
          possibleTypes = listOf("Screen")
      ).selections(AppScreenFragmentSelections.__root)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "AxisMedia",
          possibleTypes = listOf("AxisMedia")
      ).selections(LinkMediaFragmentSelections.__root)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "AxisContent",
          possibleTypes = listOf("AxisContent")
      ).selections(BasicAxisContentFragmentSelections.__root)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "AxisCollection",
          possibleTypes = listOf("AxisCollection")
      ).selections(LinkCollectionSelections.__root)
          .build()
  )

  /**
   * Top-level selection; only id and title are non-null, and unlike MobileLinkSelections.__root it
   * does not select __typename, showLinkLabel, hoverImage or queryParameters.
   */
  val __root: List<CompiledSelection> = listOf(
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
          name = "buttonStyle",
          type = LinkButtonStyle.type
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "image",
          type = AceImage.type
      )
          .selections(image)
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
          name = "internalContentApps",
          type = AceContent.type
      )
          .selections(internalContentApps)
          .build()
  )
}
