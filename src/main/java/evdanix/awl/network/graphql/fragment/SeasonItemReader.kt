/*
 * Builds a ShowPageMedia.Season from a reader. SeasonsListReader passes this object to readObject
 * for each entry in the seasons list.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeasonItemReader : Function1<ResponseReader, ShowPageMedia.Season> {
  override fun invoke(reader: ResponseReader): ShowPageMedia.Season = ShowPageMedia.Season(reader)
}
