/*
 * Lays out, as an Apollo compiled selection tree, the fields the app query reads: the app's id and
 * title, plus its navigation, whose navigation links and corporate links each carry an action of
 * polymorphic type. The app field takes the appID variable and a sessionContext input object
 * assembled from the language and maturity variables. These CompiledVariable entries hold only
 * names and are resolved against the operation's variable values when arguments are computed, for
 * instance for cache keys. The tree is created once with the object and is read-only afterwards.
 */
package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.type.App
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Link
import evdanix.rte.graphql.type.LinkAction
import evdanix.rte.graphql.type.LinkText
import evdanix.rte.graphql.type.Navigation
import evdanix.rte.graphql.type.NavigationLink
import evdanix.rte.graphql.type.NavigationLogoType
import evdanix.rte.graphql.type.NavigationToken
import evdanix.rte.graphql.type.ScreenRenderType

object AppQuerySelections {
  /**
   * Holds a single root field, app, with the whole navigation structure nested beneath it.
   * Changing what the query fetches therefore means editing the nested builder lists rather than
   * adding root entries.
   */
  val __root: List<CompiledSelection>

  init {
    // Both link lists select __typename next to a type-conditioned fragment on action. A
    // navigation action contributes id and renderType only when its __typename is Screen, and a
    // corporate action contributes link only when it is URL. An action of any other type still
    // yields __typename but nothing more, so code reading these results must treat the fragment
    // fields as absent. Navigation links may be null within their list, since
    // NavigationLink.type.list() has no notNull on the element, whereas the action inside each
    // link is required.
    __root = listOf(
      CompiledField.Builder(
        name = "app",
        type = App.type
      ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("appID")
        ).build(),
        CompiledArgument.Builder(
          name = "sessionContext",
          value = mapOf<String, Any?>(
            "userLanguage" to CompiledVariable("language"),
            "userMaturity" to CompiledVariable("maturity")
          )
        ).build()
      )
    ).selections(
      listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "navigation",
          type = Navigation.type
        ).selections(
        listOf(
          CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
            name = "displayTitle",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
            name = "navigationLinks",
            type = NavigationLink.type.list()
          ).selections(
          listOf(
            CompiledField.Builder(
              name = "tokenType",
              type = NavigationToken.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "logoType",
              type = NavigationLogoType.type
            ).build(),
            CompiledField.Builder(
              name = "link",
              type = Link.type
            ).selections(
            listOf(
              CompiledField.Builder(
                name = "displayTitle",
                type = GraphQLString.type.notNull()
              ).build(),
              CompiledField.Builder(
                name = "action",
                type = LinkAction.type.notNull()
              ).selections(
              listOf(
                CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                  typeCondition = "Screen",
                  possibleTypes = listOf(
                    "Screen"
                  )
                ).selections(
                listOf(
                  CompiledField.Builder(
                    name = "id",
                    type = GraphQLString.type.notNull()
                  ).build(),
                  CompiledField.Builder(
                    name = "renderType",
                    type = ScreenRenderType.type.notNull()
                  ).build()
                )
              ).build()
              )
            ).build()
            )
          ).build()
          )
        ).build(),
          CompiledField.Builder(
            name = "corporateLinks",
            type = LinkText.type.list()
          ).selections(
          listOf(
            CompiledField.Builder(
              name = "id",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "displayTitle",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "action",
              type = LinkAction.type.notNull()
            ).selections(
            listOf(
              CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
              ).build(),
              CompiledFragment.Builder(
                typeCondition = "URL",
                possibleTypes = listOf(
                  "URL"
                )
              ).selections(
              listOf(
                CompiledField.Builder(
                  name = "link",
                  type = GraphQLString.type
                ).build()
              )
            ).build()
            )
          ).build()
          )
        ).build()
        )
      ).build()
      )
    ).build()
    )
  }
}
