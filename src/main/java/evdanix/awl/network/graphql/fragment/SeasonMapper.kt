/*
 * The ResponseFieldMapper form of the ShowPageMedia.Season constructor. It gives the same result
 * as SeasonItemReader, from a reusable class instance.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SeasonMapper : ResponseFieldMapper<ShowPageMedia.Season> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.Season = ShowPageMedia.Season(responseReader)
}
