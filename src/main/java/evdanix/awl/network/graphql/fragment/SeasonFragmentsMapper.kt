/*
 * Wraps the ShowPageMedia.Season.Fragments constructor in a ResponseFieldMapper and passes the
 * reader on unchanged. Any reading of the fragment's fields happens in that constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SeasonFragmentsMapper : ResponseFieldMapper<ShowPageMedia.Season.Fragments> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.Season.Fragments = ShowPageMedia.Season.Fragments(responseReader)
}
