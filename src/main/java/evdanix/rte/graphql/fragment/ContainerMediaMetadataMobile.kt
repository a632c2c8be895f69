/*
 * Holds a fragment's decoded fields as an immutable value. The three description fields may be
 * null, and containerMediaMetadataShared carries the nested shared fragment.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.MediaMetadataType

data class ContainerMediaMetadataMobile(
  val __typename: String,
  val id: String,
  val title: String,
  val mediaType: MediaMetadataType,
  val shortDescription: String?,
  val productionYear: String?,
  val seasonsCountLabel: String?,
  val containerMediaMetadataShared: ContainerMediaMetadataShared
) : Fragment.Data
