/*
 * Describes the response shape of a screen query: the screen's id, titles and types, its ad unit,
 * its list of collection elements and its secondary navigation. Polymorphic fields select
 * __typename next to CompiledFragment entries. At runtime the __typename value is matched against
 * each fragment's possibleTypes to decide which fragment's fields apply to that object. Most
 * object fields delegate to shared fragment selection lists, so changing one of those lists
 * changes this query's shape too. Child lists are declared above their parents because object
 * properties initialize in textual order.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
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
import evdanix.cms.graphql.type.AceAdUnit
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.Element
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Link
import evdanix.cms.graphql.type.Navigation
import evdanix.cms.graphql.type.NavigationType
import evdanix.cms.graphql.type.Screen
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.VideoStream

object ScreenQuerySelections {
  /**
   * __typename is selected so that the object's concrete type is known when it is matched against
   * the AceAdUnit fragment. The ad unit fields themselves all come from
   * AceBasicAdUnitFragmentSelections.
   */
  private val __adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AceAdUnit",
      possibleTypes = listOf(
        "AceAdUnit"
      )
    )
    .selections(AceBasicAdUnitFragmentSelections.__root)
    .build()
  )

  private val __videoStreams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VideoStream",
      possibleTypes = listOf(
        "VideoStream"
      )
    )
    .selections(VideoStreamInfoFragmentSelections.__root)
    .build()
  )

  /**
   * These inline fields are used only for LinearVideo elements, in place of a shared fragment
   * list. title is non-null, while videoStreams is a nullable list whose streams are selected
   * through __videoStreams.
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
   * Each element always carries __typename and a non-null id, and the fragments below then add
   * fields by type. One type can match more than one fragment. For __typename "Grid", both the
   * CollectionContainer entry (possibleTypes Grid, Rotator, WatchHistoryElement) and the Grid
   * entry apply, so the element gets both fragments' fields. "WatchHistoryElement" gets only the
   * CollectionContainer fields, and a type that no fragment lists gets just __typename and id.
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
      possibleTypes = listOf(
        "Grid",
        "Rotator",
        "WatchHistoryElement"
      )
    )
    .selections(CollectionContainerInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Rotator",
      possibleTypes = listOf(
        "Rotator"
      )
    )
    .selections(RotatorInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsorship",
      possibleTypes = listOf(
        "Sponsorship"
      )
    )
    .selections(SponsorshipInfoSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AdElement",
      possibleTypes = listOf(
        "AdElement"
      )
    )
    .selections(AdElementInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Grid",
      possibleTypes = listOf(
        "Grid"
      )
    )
    .selections(GridInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )
    .selections(MobileLinkFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionalElement",
      possibleTypes = listOf(
        "PromotionalElement"
      )
    )
    .selections(PromoElementSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LinearVideo",
      possibleTypes = listOf(
        "LinearVideo"
      )
    )
    .selections(__onLinearVideo)
    .build()
  )

  /**
   * Navigation links reuse the same Link fragment list as Link elements inside collections, so
   * both places return identical link fields.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )
    .selections(MobileLinkFragmentSelections.__root)
    .build()
  )

  /**
   * titleImage itself may be null, but when it is present its url is non-null.
   */
  private val __titleImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * renderTitleAs is read as a NavigationType enum value rather than a plain string.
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
   * id, title and containerType are non-null, whereas screenCollectionType, adUnit and
   * secondaryNavigation may be null. collections is a non-null list whose entries may themselves
   * be null.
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
      name = "collections",
      type = Element.type.list().notNull()
    )
    .selections(__collections)
    .build(),
    CompiledField.Builder(
      name = "secondaryNavigation",
      type = Navigation.type
    )
    .selections(__secondaryNavigation)
    .build()
  )

  /**
   * The screen argument comes from the id variable, so each screen id gets its own cache field
   * key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screen",
      type = Screen.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = com.apollographql.apollo3.api.CompiledVariable("id")
      ).build()
    ))
    .selections(__screen)
    .build()
  )
}
