/*
 * Describes, as Apollo compiled selections, the query for one screen by the id variable, together
 * with a single page of its collections chosen by the offset and rows variables. The tree runs
 * from __root to __screen, which branches into the ad unit, the paginated collections and the
 * secondary navigation. Many leaf shapes are not spelled out here but taken from the __root lists
 * of fragment selection objects such as GridInfoFragmentSelections. Polymorphic fields start with
 * a non-null __typename that picks which inline fragments apply to each item. Properties
 * initialize in declaration order, so a list must be declared before any list that nests it.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.AceBasicAdUnitFragmentSelections
import evdanix.cms.graphql.fragment.selections.AdElementInfoFragmentSelections
import evdanix.cms.graphql.fragment.selections.CollectionContainerInfoFragmentSelections
import evdanix.cms.graphql.fragment.selections.GridInfoFragmentSelections
import evdanix.cms.graphql.fragment.selections.MobileLinkFragmentSelections
import evdanix.cms.graphql.fragment.selections.PromoElementSelections
import evdanix.cms.graphql.fragment.selections.RotatorInfoFragmentSelections
import evdanix.cms.graphql.fragment.selections.SponsorshipInfoSelections
import evdanix.cms.graphql.fragment.selections.VideoStreamInfoFragmentSelections
import evdanix.cms.graphql.fragment.selections.WatchHistoryFragmentSelections
import evdanix.cms.graphql.type.AceAdUnit
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.Element
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Link
import evdanix.cms.graphql.type.Navigation
import evdanix.cms.graphql.type.NavigationType
import evdanix.cms.graphql.type.PaginatedCollection
import evdanix.cms.graphql.type.Screen
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.VideoStream

public object PaginatedScreenQuerySelections {
  /**
   * An ad unit gets the AceBasicAdUnitFragmentSelections fields only when its __typename is
   * AceAdUnit; for any other type only __typename is read.
   */
  private val __adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AceAdUnit",
      possibleTypes = listOf("AceAdUnit")
    )
    .selections(AceBasicAdUnitFragmentSelections.__root)
    .build()
  )

  /**
   * Each video stream switches on __typename in the same way and takes the
   * VideoStreamInfoFragmentSelections fields only for VideoStream.
   */
  private val __videoStreams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VideoStream",
      possibleTypes = listOf("VideoStream")
    )
    .selections(VideoStreamInfoFragmentSelections.__root)
    .build()
  )

  /**
   * Extra fields for a LinearVideo collection item: a required title and a nullable list of
   * streams shaped by __videoStreams.
   */
  private val __onLinearVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "videoStreams",
      type = VideoStream.type.list()
    )
    .selections(__videoStreams)
    .build()
  )

  /**
   * Every collection item reads __typename and id. Then every fragment whose possibleTypes contain
   * that typename applies, so more than one can match. A Grid item gets both the
   * CollectionContainer and the Grid fields, and a Rotator gets CollectionContainer plus Rotator
   * fields, while a Link gets only MobileLinkFragmentSelections. A typename named by no fragment
   * contributes just __typename and id.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionContainer",
      possibleTypes = listOf("Grid", "Rotator", "WatchHistoryElement")
    )
    .selections(CollectionContainerInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Rotator",
      possibleTypes = listOf("Rotator")
    )
    .selections(RotatorInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsorship",
      possibleTypes = listOf("Sponsorship")
    )
    .selections(SponsorshipInfoSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AdElement",
      possibleTypes = listOf("AdElement")
    )
    .selections(AdElementInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Grid",
      possibleTypes = listOf("Grid")
    )
    .selections(GridInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(MobileLinkFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionalElement",
      possibleTypes = listOf("PromotionalElement")
    )
    .selections(PromoElementSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LinearVideo",
      possibleTypes = listOf("LinearVideo")
    )
    .selections(__onLinearVideo)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "WatchHistoryElement",
      possibleTypes = listOf("WatchHistoryElement")
    )
    .selections(WatchHistoryFragmentSelections.__root)
    .build()
  )

  /**
   * Page data returned with the items: collections nests the type switch in __collections. Every
   * other field is declared notNull(): the two page booleans and the four integer counters offset,
   * rows, totalPages and totalRows.
   */
  private val __paginatedCollections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collections",
      type = Element.type.list()
    )
    .selections(__collections)
    .build(),
    CompiledField.Builder(
      name = "nextPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "previousPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "rows",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "totalRows",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Navigation links switch on __typename and use the same MobileLinkFragmentSelections shape that
   * Link items in __collections use.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(MobileLinkFragmentSelections.__root)
    .build()
  )

  /**
   * Only the required url of the title image is selected.
   */
  private val __titleImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Secondary navigation: links nests __links, renderTitleAs is a leaf with no sub-selection,
   * title is a nullable string and titleImage nests __titleImage.
   */
  private val __secondaryNavigation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "links",
      type = Link.type.list()
    )
    .selections(__links)
    .build(),
    CompiledField.Builder(
      name = "renderTitleAs",
      type = NavigationType.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "titleImage",
      type = AceImage.type
    )
    .selections(__titleImage)
    .build()
  )

  /**
   * Screen fields: id, title and containerType are required. paginatedCollections is declared
   * non-null and is the only field here that takes arguments, bound to the offset and rows
   * variables. Apollo's normalized cache keys a field by its arguments, so the page with offset 0
   * and rows 10 and the page with offset 10 and rows 10 are stored as separate entries under the
   * same screen. Loading a further page therefore leaves the earlier one in place.
   */
  private val __screen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "screenCollectionType",
      type = ScreenCollectionType.type
    )
    .build(),
    CompiledField.Builder(
      name = "containerType",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "adUnit",
      type = AceAdUnit.type
    )
    .selections(__adUnit)
    .build(),
    CompiledField.Builder(
      name = "paginatedCollections",
      type = PaginatedCollection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "offset",
        value = CompiledVariable("offset")
      ).build(),
      CompiledArgument.Builder(
        name = "rows",
        value = CompiledVariable("rows")
      ).build()
    ))
    .selections(__paginatedCollections)
    .build(),
    CompiledField.Builder(
      name = "secondaryNavigation",
      type = Navigation.type
    )
    .selections(__secondaryNavigation)
    .build()
  )

  /**
   * Entry point: screen is requested with its id argument bound to the operation variable id. The
   * offset and rows variables used deeper in __screen are read from the same operation's
   * variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screen",
      type = Screen.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__screen)
    .build()
  )
}
