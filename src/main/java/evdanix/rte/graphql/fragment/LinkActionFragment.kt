/*
 * Holds the parsed result of a GraphQL fragment on a polymorphic link action, as Apollo
 * Fragment.Data. The concrete type name arrives in __typename, and each nullable on* property
 * carries the fields selected for one possible concrete type.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.ContainerDisplayType
import evdanix.rte.graphql.type.ScreenRenderType

data class LinkActionFragment(
  val __typename: String,
  val onContainer: OnContainer?,
  val onScreen: OnScreen?,
  val onURL: OnURL?,
  val onMediaMetadata: OnMediaMetadata?,
  val onContentMetadata: OnContentMetadata?,
  val onCollectionMetadata: OnCollectionMetadata?,
) : Fragment.Data {
  data class OnContainer(
    val id: String,
    val displayTitle: String?,
    val displayType: ContainerDisplayType,
  )

  data class OnScreen(
    val id: String,
    val title: String,
    val channelName: String?,
    val renderType: ScreenRenderType,
  )

  /**
   * Unlike the other variants, OnURL has no id, and its link may itself be null.
   */
  data class OnURL(
    val link: String?,
  )

  data class OnMediaMetadata(
    val id: String,
    val title: String,
  )

  data class OnContentMetadata(
    val id: String,
    val title: String,
  )

  data class OnCollectionMetadata(
    val id: String,
    val title: String,
    val collectionType: CollectionMetadataType,
  )
}
