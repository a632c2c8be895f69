/*
 * Describes, as Apollo compiled selections, every field a GraphQL fragment on AxisMedia asks for,
 * so the Apollo runtime can walk the response field by field. __root is the one public entry
 * point. Each private list is the child selection set of one object-typed field in __root or
 * deeper, and fragment spreads pull in the __root lists of other selection objects. Kotlin
 * initializes an object's properties in textual order, so each private list has to stay declared
 * above the list that uses it.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.AxisAdUnit
import evdanix.cms.graphql.type.AxisCast
import evdanix.cms.graphql.type.AxisContent
import evdanix.cms.graphql.type.AxisMetadataUpgrade
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.MetadataUpgradeIconType
import evdanix.cms.graphql.type.MetadataUpgradeVisibility
import evdanix.cms.graphql.type.NormalizedRatingCode
import evdanix.cms.graphql.type.Person

public object AxisMediaInfoSelections {
  /**
   * Selection for each element of the items list. __typename is always fetched so the runtime can
   * compare it with the fragment's single possible type, and the AxisContent fragment's fields
   * apply only when that name is AxisContent.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(AxisContentFragmentSelections.__root).build()
  )

  /**
   * Child selection of mainContents.page. items is AceContent.type.list() with notNull on neither
   * level, so both the list and its elements may be null.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = AceContent.type.list()
    ).selections(__items).build()
  )

  /**
   * Takes mainContents one level down to page, which gives the path mainContents → page → items →
   * AxisContent fragment.
   */
  private val __mainContents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    ).selections(__page).build()
  )

  /**
   * Holds the same selections as __items and __featuredClip but is its own list, so editing one of
   * the three leaves the other two unchanged.
   */
  private val __firstPlayableContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(AxisContentFragmentSelections.__root).build()
  )

  private val __featuredClip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(AxisContentFragmentSelections.__root).build()
  )

  /**
   * Each rating code element resolves through the NormalizedRatingCode fragment, which applies
   * only when its __typename matches.
   */
  private val __normalizedRatingCodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NormalizedRatingCode",
      possibleTypes = listOf("NormalizedRatingCode")
    ).selections(NormalizedRatingCodeFragmentSelections.__root).build()
  )

  private val __castMembers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * castMembers is Person.type.list().notNull(). notNull wraps the list, so the list itself is
   * required while its Person elements may be null, and each element selects only fullName.
   */
  private val __cast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "role",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "castMembers",
      type = Person.type.list().notNull()
    ).selections(__castMembers).build()
  )

  /**
   * displayLabel may be null, but upgradeVisible is a required Boolean.
   */
  private val __upgradeVisibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "upgradeVisible",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Selection for each element of the metadataUpgrade list. upgradeVisibility is its only
   * object-typed field, so it is the only one given child selections.
   */
  private val __metadataUpgrade: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upgradeIconType",
      type = MetadataUpgradeIconType.type
    ).build(),
    CompiledField.Builder(
      name = "displayPackageName",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userIsSubscribed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "packageName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "languages",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "upgradeVisibility",
      type = MetadataUpgradeVisibility.type
    ).selections(__upgradeVisibility).build()
  )

  /**
   * Ad unit fields come from BasicAdUnitFragmentSelections, the same list
   * BasicAxisContentFragmentSelections spreads for its own adUnit.
   */
  private val __adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisAdUnit",
      possibleTypes = listOf("AxisAdUnit")
    ).selections(BasicAdUnitFragmentSelections.__root).build()
  )

  /**
   * The AxisMedia fragment spread merges AxisMediaBasicInfoSelections' fields into this same
   * object. Each object-typed field below then attaches one of the private lists above as its
   * child selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf("AxisMedia")
    ).selections(AxisMediaBasicInfoSelections.__root).build(),
    CompiledField.Builder(
      name = "mainContents",
      type = Collection.type
    ).selections(__mainContents).build(),
    CompiledField.Builder(
      name = "firstPlayableContent",
      type = AxisContent.type
    ).selections(__firstPlayableContent).build(),
    CompiledField.Builder(
      name = "featuredClip",
      type = AxisContent.type
    ).selections(__featuredClip).build(),
    CompiledField.Builder(
      name = "normalizedRatingCodes",
      type = NormalizedRatingCode.type.list()
    ).selections(__normalizedRatingCodes).build(),
    CompiledField.Builder(
      name = "cast",
      type = AxisCast.type.list()
    ).selections(__cast).build(),
    CompiledField.Builder(
      name = "metadataUpgrade",
      type = AxisMetadataUpgrade.type.list()
    ).selections(__metadataUpgrade).build(),
    CompiledField.Builder(
      name = "adUnit",
      type = AxisAdUnit.type
    ).selections(__adUnit).build()
  )
}
