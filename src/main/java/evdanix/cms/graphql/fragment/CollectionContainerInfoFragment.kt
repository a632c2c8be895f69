/*
 * Holds the typed result of a collection container fragment: an optional collection page whose
 * item count is required, and optional attributes holding a subtype, lists of media types, genres
 * and keywords, and a collection id.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.SubType

data class CollectionContainerInfoFragment(
  val collection: Collection?,
  val collectionAttributes: CollectionAttributes?
) : Fragment.Data {
  data class Collection(
    val page: Page?
  )

  data class CollectionAttributes(
    val subType: SubType?,
    val options: Options?
  )

  data class Options(
    val mediaTypes: List<String?>?,
    val genres: List<String?>?,
    val keywords: List<String?>?,
    val collectionId: String?
  )

  data class Page(
    val totalItemCount: Int
  )
}
