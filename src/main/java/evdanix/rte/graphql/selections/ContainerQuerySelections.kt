/*
 * Builds the selection tree for the container query, which loads one container by the id variable
 * within a sessionContext of language and maturity. Besides the container's id, optional title,
 * style and display type, it selects a page of elements. The skip and take for that page come from
 * variables, and the page gives totalItemsCount for the full set along with the items in the page.
 * Each item's fields are chosen by its __typename from eight type-conditioned fragments, and two
 * of these also depend on the isMobile variable. The tree is built once, when the object is first
 * used.
 */
package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ContainerCollectionMetadataSelections
import evdanix.rte.graphql.fragment.selections.ContainerContentMetadataSelections
import evdanix.rte.graphql.fragment.selections.ContainerLinkButtonSelections
import evdanix.rte.graphql.fragment.selections.ContainerLinkImageSelections
import evdanix.rte.graphql.fragment.selections.ContainerLinkTextSelections
import evdanix.rte.graphql.fragment.selections.ContainerMediaMetadataMobileSelections
import evdanix.rte.graphql.fragment.selections.ContainerMediaMetadataTVSelections
import evdanix.rte.graphql.fragment.selections.PromotionalTeaserMetaDataSelections
import evdanix.rte.graphql.type.Container
import evdanix.rte.graphql.type.ContainerDisplayStyle
import evdanix.rte.graphql.type.ContainerDisplayType
import evdanix.rte.graphql.type.ContainerElements
import evdanix.rte.graphql.type.ContainerItem
import evdanix.rte.graphql.type.GraphQLInt
import evdanix.rte.graphql.type.GraphQLString

object ContainerQuerySelections {
  /**
   * Single root field, container. Elements is the only nested field with its own arguments, so
   * paging changes only its skip and take values.
   */
  val __root: List<CompiledSelection>

  init {
    // Two MediaMetadata fragments share a type condition and differ only by a CompiledCondition on
    // isMobile, whose boolean flag marks the condition as inverted. The mobile tree carries false
    // and so applies when isMobile is true, while the TV tree carries true and applies when
    // isMobile is false. With isMobile true, a MediaMetadata item gets the
    // ContainerMediaMetadataMobileSelections fields and none from the TV tree. The other six
    // fragments ignore isMobile, and an item of an unlisted type returns only __typename. The
    // items list may be null but holds no null entries.
    __root = listOf(
      CompiledField.Builder(
        name = "container",
        type = Container.type
      ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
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
          name = "displayTitle",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "style",
          type = ContainerDisplayStyle.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "displayType",
          type = ContainerDisplayType.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "elements",
          type = ContainerElements.type
        ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "skip",
            value = CompiledVariable("skip")
          ).build(),
          CompiledArgument.Builder(
            name = "take",
            value = CompiledVariable("take")
          ).build()
        )
      ).selections(
        listOf(
          CompiledField.Builder(
            name = "totalItemsCount",
            type = GraphQLInt.type.notNull()
          ).build(),
          CompiledField.Builder(
            name = "items",
            type = ContainerItem.type.notNull().list()
          ).selections(
          listOf(
            CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
              typeCondition = "LinkImage",
              possibleTypes = listOf(
                "LinkImage"
              )
            ).selections(ContainerLinkImageSelections.__root).build(),
            CompiledFragment.Builder(
              typeCondition = "LinkButton",
              possibleTypes = listOf(
                "LinkButton"
              )
            ).selections(ContainerLinkButtonSelections.__root).build(),
            CompiledFragment.Builder(
              typeCondition = "LinkText",
              possibleTypes = listOf(
                "LinkText"
              )
            ).selections(ContainerLinkTextSelections.__root).build(),
            CompiledFragment.Builder(
              typeCondition = "MediaMetadata",
              possibleTypes = listOf(
                "MediaMetadata"
              )
            ).condition(
            listOf(
              CompiledCondition(
                "isMobile",
                false
              )
            )
          ).selections(ContainerMediaMetadataMobileSelections.__root).build(),
            CompiledFragment.Builder(
              typeCondition = "MediaMetadata",
              possibleTypes = listOf(
                "MediaMetadata"
              )
            ).condition(
            listOf(
              CompiledCondition(
                "isMobile",
                true
              )
            )
          ).selections(ContainerMediaMetadataTVSelections.__root).build(),
            CompiledFragment.Builder(
              typeCondition = "ContentMetadata",
              possibleTypes = listOf(
                "ContentMetadata"
              )
            ).selections(ContainerContentMetadataSelections.__root).build(),
            CompiledFragment.Builder(
              typeCondition = "CollectionMetadata",
              possibleTypes = listOf(
                "CollectionMetadata"
              )
            ).selections(ContainerCollectionMetadataSelections.__root).build(),
            CompiledFragment.Builder(
              typeCondition = "PromotionalTeaser",
              possibleTypes = listOf(
                "PromotionalTeaser"
              )
            ).selections(PromotionalTeaserMetaDataSelections.__root).build()
          )
        ).build()
        )
      ).build()
      )
    ).build()
    )
  }
}
