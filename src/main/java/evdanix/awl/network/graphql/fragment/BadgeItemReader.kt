/*
 * Builds a ShowPageMedia.Badge from a reader. BadgesListReader passes this object to readObject
 * for each entry in the badges list.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeItemReader : Function1<ResponseReader, ShowPageMedia.Badge> {
  override fun invoke(reader: ResponseReader): ShowPageMedia.Badge = ShowPageMedia.Badge(reader)
}
