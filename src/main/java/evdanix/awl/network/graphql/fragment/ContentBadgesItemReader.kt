/*
 * Reads one badge list element as an object via ContentBadgeReader; the cast to non-null
 * Content.Badge throws if that read gives null.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentBadgesItemReader : Function1<ResponseReader.ListItemReader, Content.Badge> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content.Badge =
      reader.readObject(ContentBadgeReader) as Content.Badge
}
