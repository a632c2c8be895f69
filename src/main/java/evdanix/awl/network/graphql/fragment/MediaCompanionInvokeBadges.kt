/*
 * Reads one badge list element by opening the nested object and letting
 * MediaCompanionInvokeBadgesItem build the Media.Badge.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeBadges : Function1<ResponseReader.ListItemReader, Media.Badge> {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.Badge =
      reader.readObject<Media.Badge> { MediaCompanionInvokeBadgesItem(it) }
}
