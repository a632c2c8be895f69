/*
 * Selects a season's identifiers, title, number, resource codes, playback languages, metadata
 * upgrades and image URLs. Only axisPlaybackLanguages goes through a type condition, applying
 * PlaybackLanguagesFragmentSelections when __typename is "AxisPlayback". metadataUpgrade and
 * images are selected inline, without __typename. SeasonsFragmentSelections applies this list to
 * an object whose __typename is "AxisSeason".
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.PlaybackLanguagesFragmentSelections
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.AxisMetadataUpgrade
import evdanix.cms.graphql.type.AxisPlayback
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

public object SeasonInfoFragmentSelections {
  /**
   * id, axisId, title and seasonNumber are non-null. resourceCodes and the upgrade's languages are
   * nullable lists of non-null strings, so a list may be absent but never holds a null entry.
   * Within metadataUpgrade, both booleans must be present while packageName may be null, and each
   * image must carry a url. Compared with SeasonInfoSelections, this variant adds axisId and
   * images and selects the upgrade fields directly instead of through
   * SeasonMetadataUpgradeSelections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "seasonNumber",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "axisPlaybackLanguages",
      type = AxisPlayback.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisPlayback",
        possibleTypes = listOf("AxisPlayback")
      ).selections(PlaybackLanguagesFragmentSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "metadataUpgrade",
      type = AxisMetadataUpgrade.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "displayPackageName",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "languages",
        type = GraphQLString.type.notNull().list()
      ).build(),
      CompiledField.Builder(
        name = "packageName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "userIsSubscribed",
        type = GraphQLBoolean.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "images",
      type = AxisImage.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
      ).build()
    )).build()
  )
}
