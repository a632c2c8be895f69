/*
 * Builds a Media.Badge from an object reader, as the per-element step of
 * MediaCompanionInvokeBadges.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeBadgesItem : Function1<ResponseReader, Media.Badge> {
  override fun invoke(reader: ResponseReader): Media.Badge = Media.Badge.invoke(reader)
}
