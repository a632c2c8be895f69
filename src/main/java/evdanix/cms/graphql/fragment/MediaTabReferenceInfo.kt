/*
 * Holds a media tab reference's type name and its mediaTabType, which may be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.MediaTabReferenceType

data class MediaTabReferenceInfo(
  val __typename: String,
  val mediaTabType: MediaTabReferenceType?,
) : Fragment.Data
