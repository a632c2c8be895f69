/*
 * Stateless singleton function that builds a Content by passing the given reader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object FeaturedClipFragmentsContentMapper : (ResponseReader) -> Content {
  override fun invoke(reader: ResponseReader): Content {
    return Content(reader)
  }
}
