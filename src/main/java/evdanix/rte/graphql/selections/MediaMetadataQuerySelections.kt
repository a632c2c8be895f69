/*
 * Describes the fields the media metadata query selects on each medias entry, as Apollo compiled
 * selections rooted at __root. The nested lists are built bottom up: flags, then the promo under
 * each action, then actions under details. Each list is attached to its parent field through
 * selections(). Two shared fragments add further fields: ContainerMediaMetadataTVSelections on
 * each media, and ContainerContentMetadataSelections on an action's promo. The ids, language and
 * maturity variables feed the medias arguments.
 */
package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ContainerContentMetadataSelections
import evdanix.rte.graphql.fragment.selections.ContainerMediaMetadataTVSelections
import evdanix.rte.graphql.type.ComputedFlag
import evdanix.rte.graphql.type.ContentMetadata
import evdanix.rte.graphql.type.GraphQLBoolean
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.MediaAction
import evdanix.rte.graphql.type.MediaActionType
import evdanix.rte.graphql.type.MediaMetadata
import evdanix.rte.graphql.type.MediaPage

/**
 * Initializers run in declaration order, so child lists must stay above the lists that use them.
 */
public object MediaMetadataQuerySelections {
  private val __flags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flagType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "flagLabel",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * The promo gets the ContainerContentMetadataSelections fields only when its __typename is
   * ContentMetadata, the sole possible type listed.
   */
  private val __promo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentMetadata",
      possibleTypes = listOf("ContentMetadata")
    ).selections(ContainerContentMetadataSelections.__root).build(),
  )

  private val __actions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionType",
      type = MediaActionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "promo",
      type = ContentMetadata.type
    ).selections(__promo).build(),
  )

  /**
   * actions is [MediaAction!]!, so whenever details is present, its list and every action in it
   * are non-null.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actions",
      type =
          MediaAction.type.notNull().list().notNull()
    ).selections(__actions).build(),
  )

  /**
   * __typename, id, description, flags, isInWatchList and details are selected outside the
   * fragment, so they are requested on any entry. The MediaMetadata fragment adds
   * ContainerMediaMetadataTVSelections.__root only when the type name is MediaMetadata.
   */
  private val __medias: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(ContainerMediaMetadataTVSelections.__root).build(),
    CompiledField.Builder(
      name = "flags",
      type = ComputedFlag.type.list()
    ).selections(__flags).build(),
    CompiledField.Builder(
      name = "isInWatchList",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = MediaPage.type
    ).selections(__details).build(),
  )

  /**
   * Unlike the contents query, no includeUnauthorized argument is passed. ids and the two
   * sessionContext keys are bound to the ids, language and maturity variables. The medias list may
   * be null, but its entries may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medias",
      type =
          MediaMetadata.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ids",
        value = CompiledVariable("ids")
      ).build(),
      CompiledArgument.Builder(
        name = "sessionContext",
        value = mapOf<String, Any>(
          "userLanguage" to CompiledVariable("language"),
          "userMaturity" to CompiledVariable("maturity")
        )
      ).build()
      )).selections(__medias).build(),
  )
}
