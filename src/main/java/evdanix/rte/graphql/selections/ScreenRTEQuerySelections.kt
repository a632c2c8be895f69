/*
 * Describes the response shape of the screen query as a tree of Apollo CompiledField and
 * CompiledFragment objects. The root field is screen, which takes an id and a session context and
 * returns metadata, navigation and a paged list of elements. Each private list is the selection
 * set of one field, and the parent field attaches it through selections(...). The tree is
 * therefore read from __root downward, while the lists are declared from the bottom up. Field
 * names, argument shapes and nullability here must match the operation text, because Apollo's
 * runtime walks this tree to read and store data.
 */
@file:Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
)

package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.rte.graphql.fragment.selections.AdElementFragmentSelections
import evdanix.rte.graphql.fragment.selections.LinkImageFragmentSelections
import evdanix.rte.graphql.fragment.selections.ScreenContainerFragmentSelections
import evdanix.rte.graphql.type.EditorialImage
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.LinkAction
import evdanix.rte.graphql.type.LinkOpenIn
import evdanix.rte.graphql.type.LinkText
import evdanix.rte.graphql.type.MetaDescriptor
import evdanix.rte.graphql.type.Screen
import evdanix.rte.graphql.type.ScreenElement
import evdanix.rte.graphql.type.ScreenNavigation
import evdanix.rte.graphql.type.ScreenRenderType

object ScreenRTEQuerySelections {
  /**
   * Selections under screen.metaDescriptor. Only id is non-null, and keywords is a nullable list
   * of nullable strings, so both the list and any of its entries may be null.
   */
  private val __metaDescriptor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "keywords",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Selections under navigation.logo: url is required and altText may be null.
   */
  private val __logo: List<CompiledSelection> = listOf(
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
   * Fields read when an action's __typename is Container. The next four lists have the same two
   * fields, but each inline fragment keeps its own list, so one branch can change without
   * affecting the others.
   */
  private val __onContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onMediaMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onContentMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onCollectionMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * navigationLinks.action is polymorphic, so __typename is selected first and the concrete type
   * is matched against the five inline fragments. Each fragment lists one possible type equal to
   * its condition. For example, a value whose __typename is "Screen" takes only the Screen branch,
   * and a type outside these five yields only __typename.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Container",
      possibleTypes = listOf("Container")
    ).selections(__onContainer)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Screen",
      possibleTypes = listOf("Screen")
    ).selections(__onScreen)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(__onMediaMetadata)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ContentMetadata",
      possibleTypes = listOf("ContentMetadata")
    ).selections(__onContentMetadata)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionMetadata",
      possibleTypes = listOf("CollectionMetadata")
    ).selections(__onCollectionMetadata)
      .build()
  )

  /**
   * Each navigation link must have id, displayTitle and action, while openIn and description may
   * be null.
   */
  private val __navigationLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openIn",
      type = LinkOpenIn.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = LinkAction.type.notNull()
    ).selections(__action)
      .build()
  )

  /**
   * navigationLinks is typed [LinkText!]!, so neither the list nor any entry may be null, unlike
   * displayTitle and logo.
   */
  private val __navigation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = EditorialImage.type
    ).selections(__logo)
      .build(),
    CompiledField.Builder(
      name = "navigationLinks",
      type = LinkText.type.notNull().list().notNull()
    ).selections(__navigationLinks)
      .build()
  )

  /**
   * Elements are polymorphic, and __typename selects the matching branch. Each branch reuses the
   * root selection set of a shared fragment, so editing ScreenContainerFragmentSelections,
   * AdElementFragmentSelections or LinkImageFragmentSelections also changes what is read here.
   */
  private val __elements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Container",
      possibleTypes = listOf("Container")
    ).selections(ScreenContainerFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "AdElement",
      possibleTypes = listOf("AdElement")
    ).selections(AdElementFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "LinkImage",
      possibleTypes = listOf("LinkImage")
    ).selections(LinkImageFragmentSelections.__root)
      .build()
  )

  /**
   * id, title and renderType are required and the rest are nullable. elements is [ScreenElement!],
   * so the list may be null but its entries may not. Its skip and take come from operation
   * variables of the same names. Apollo's normalized cache keys a field by its resolved arguments,
   * so a page fetched with skip 0 and take 10 is stored separately from one fetched with skip 10
   * and take 10.
   */
  private val __screen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "renderType",
      type = ScreenRenderType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "metaDescriptor",
      type = MetaDescriptor.type
    ).selections(__metaDescriptor)
      .build(),
    CompiledField.Builder(
      name = "navigation",
      type = ScreenNavigation.type
    ).selections(__navigation)
      .build(),
    CompiledField.Builder(
      name = "elements",
      type = ScreenElement.type.notNull().list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "skip",
          value = CompiledVariable("skip")
        ).build(),
        CompiledArgument.Builder(
          name = "take",
          value = CompiledVariable("take")
        ).build())
    ).selections(__elements)
      .build()
  )

  /**
   * Public entry point, which must stay below every list it references because an object's
   * properties are initialized in declaration order. sessionContext is an input-object literal:
   * userLanguage and userMaturity are filled from the variables language and maturity, and id
   * comes from the variable id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screen",
      type = Screen.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "sessionContext",
          value = mapOf<String, Any>("userLanguage" to CompiledVariable("language"), "userMaturity" to CompiledVariable("maturity"))
        ).build())
    ).selections(__screen)
      .build()
  )
}
