/*
 * Describes a media tab as a list of elements whose concrete kind varies, with one
 * type-conditioned fragment per kind. For each element, __typename is read first, and only the
 * fragment whose type condition names that value applies. For example, a Grid element yields grid
 * fields, while a Link element yields the MobileLinkSelections fields. Most kinds wrap a second
 * fragment on the same type that pulls in a shared selection object; Grid alone lists all of its
 * fields here.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.fragment.selections.AceAdUnitInfoSelections
import bond.precious.graphql.fragment.selections.MediaTabReferenceInfoSelections
import bond.precious.graphql.fragment.selections.MobileLinkSelections
import bond.precious.graphql.fragment.selections.RotatorInfoSelections
import bond.precious.graphql.fragment.selections.SocialElementInfoSelections
import bond.precious.graphql.fragment.selections.SponsorshipInfoSelections
import bond.precious.graphql.type.AxisAdUnit
import bond.precious.graphql.type.Collection
import bond.precious.graphql.type.CollectionPage
import bond.precious.graphql.type.ElementStyle
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.MediaTabElement
import bond.precious.graphql.type.RotatorConfig

/**
 * The elements field is declared as [MediaTabElement!]: the list may be null, but every entry in
 * it is non-null. Each kind repeats __typename inside its outer fragment and again beside the
 * nested one, so the type is selected at every level where a condition is checked. Rotator also
 * selects title in its outer fragment beside RotatorInfoSelections.
 */
public object MediaTabInfoSelections {
  /**
   * Inside Grid, adUnit is typed as AxisAdUnit, but its fragment's condition is AceAdUnit. So the
   * AceAdUnitInfoSelections fields are read only when the ad unit's __typename is AceAdUnit; for
   * any other value, only __typename is kept. config selects a nullable style and a non-null
   * hideMediaTitle. collection.page selects three non-null counts and no items, so a grid's size
   * is known here without its entries. SocialElement, the last kind, follows the same
   * nested-fragment pattern as Link and Sponsorship.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "elements",
      type = MediaTabElement.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MediaTabReference",
        possibleTypes = listOf("MediaTabReference")
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "MediaTabReference",
          possibleTypes = listOf("MediaTabReference")
        ).selections(MediaTabReferenceInfoSelections.__root).build()
      )).build(),
      CompiledFragment.Builder(
        typeCondition = "Rotator",
        possibleTypes = listOf("Rotator")
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Rotator",
          possibleTypes = listOf("Rotator")
        ).selections(RotatorInfoSelections.__root).build()
      )).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
        ).selections(MobileLinkSelections.__root).build()
      )).build(),
      CompiledFragment.Builder(
        typeCondition = "Sponsorship",
        possibleTypes = listOf("Sponsorship")
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Sponsorship",
          possibleTypes = listOf("Sponsorship")
        ).selections(SponsorshipInfoSelections.__root).build()
      )).build(),
      CompiledFragment.Builder(
        typeCondition = "Grid",
        possibleTypes = listOf("Grid")
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "adUnit",
          type = AxisAdUnit.type
        ).selections(listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "AceAdUnit",
            possibleTypes = listOf("AceAdUnit")
          ).selections(AceAdUnitInfoSelections.__root).build()
        )).build(),
        CompiledField.Builder(
          name = "config",
          type = RotatorConfig.type
        ).selections(listOf(
          CompiledField.Builder(
            name = "style",
            type = ElementStyle.type
          ).build(),
          CompiledField.Builder(
            name = "hideMediaTitle",
            type = GraphQLBoolean.type.notNull()
          ).build()
        )).build(),
        CompiledField.Builder(
          name = "collection",
          type = Collection.type
        ).selections(listOf(
          CompiledField.Builder(
            name = "page",
            type = CollectionPage.type
          ).selections(listOf(
            CompiledField.Builder(
              name = "totalPageCount",
              type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "totalItemCount",
              type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "totalPageItemCount",
              type = GraphQLInt.type.notNull()
            ).build()
          )).build()
        )).build()
      )).build(),
      CompiledFragment.Builder(
        typeCondition = "SocialElement",
        possibleTypes = listOf("SocialElement")
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "SocialElement",
          possibleTypes = listOf("SocialElement")
        ).selections(SocialElementInfoSelections.__root).build()
      )).build()
    )).build()
  )
}
