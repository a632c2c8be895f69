/*
 * Exposes the ObjectType descriptor for GraphQL object BannerImage, no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class BannerImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("BannerImage").build()
  }
}
