/*
 * Builds the richest media-metadata selection, for the TV layout. It covers the scalar fields, a
 * description, and a nullable details object holding actions, an initial tab, tab ids and cast
 * groups. Each action's promo embeds ContainerContentMetadataSelections, so this selection depends
 * on that fragment's whole shape. The MediaMetadata spread of shared images and badges sits
 * between details and the trailing genres, network logo and maturity ratings.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ContainerContentMetadataSelections
import evdanix.rte.graphql.fragment.selections.ContainerMediaMetadataSharedSelections
import evdanix.rte.graphql.fragment.selections.ImageFragmentSelections
import evdanix.rte.graphql.type.ContentMetadata
import evdanix.rte.graphql.type.Dimension
import evdanix.rte.graphql.type.GraphQLInt
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Image
import evdanix.rte.graphql.type.MediaAction
import evdanix.rte.graphql.type.MediaActionType
import evdanix.rte.graphql.type.MediaMetadataType
import evdanix.rte.graphql.type.MediaPage
import evdanix.rte.graphql.type.People
import evdanix.rte.graphql.type.SimpleMediaTab

/**
 * Changes to ContainerContentMetadataSelections or ContainerMediaMetadataSharedSelections show up
 * inside this selection without any edit here, because both are embedded by reference to their
 * __root lists.
 */
public object ContainerMediaMetadataTVSelections {
  /**
   * Inside details, actions is a required list of required items, and each item needs actionType
   * and displayLabel while url and promo may be null. initialTab is nullable, but when present its
   * tabId must be a non-null integer, and each tabIds entry also requires tabId. cast is a
   * nullable list of People groups. Each group needs a role and a non-null members list, and every
   * member is itself a People object that must carry displayName and id. When details is null,
   * none of these nested rules apply.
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
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = MediaMetadataType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productionYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seasonsCountLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = MediaPage.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "actions",
        type = MediaAction.type.notNull().list().notNull()
      ).selections(listOf(
        CompiledField.Builder(
          name = "actionType",
          type = MediaActionType.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "displayLabel",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "promo",
          type = ContentMetadata.type
        ).selections(listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "ContentMetadata",
            possibleTypes = listOf("ContentMetadata")
          ).selections(ContainerContentMetadataSelections.__root).build()
        )).build()
      )).build(),
      CompiledField.Builder(
        name = "initialTab",
        type = SimpleMediaTab.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "tabId",
          type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "tabLabel",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "tabType",
          type = GraphQLString.type
        ).build()
      )).build(),
      CompiledField.Builder(
        name = "tabIds",
        type = SimpleMediaTab.type.notNull().list()
      ).selections(listOf(
        CompiledField.Builder(
          name = "tabLabel",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "tabId",
          type = GraphQLInt.type.notNull()
        ).build()
      )).build(),
      CompiledField.Builder(
        name = "cast",
        type = People.type.notNull().list()
      ).selections(listOf(
        CompiledField.Builder(
          name = "role",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "members",
          type = People.type.notNull().list().notNull()
        ).selections(listOf(
          CompiledField.Builder(
            name = "displayName",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
          ).build()
        )).build()
      )).build()
    )).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(ContainerMediaMetadataSharedSelections.__root).build(),
    CompiledField.Builder(
      name = "genres",
      type = Dimension.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "originatingNetworkLogo",
      type = Image.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf("Image")
      ).selections(ImageFragmentSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "maturityRatings",
      type = Dimension.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type.notNull()
      ).build()
    )).build()
  )
}
