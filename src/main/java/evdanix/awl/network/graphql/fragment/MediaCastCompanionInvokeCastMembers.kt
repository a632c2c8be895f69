/*
 * Reads one cast-member list element: readObject opens the nested object, and
 * MediaCastCompanionInvokeCastMembersItem builds the Media.CastMember from it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCastCompanionInvokeCastMembers : Function1<ResponseReader.ListItemReader, Media.CastMember> {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.CastMember =
      reader.readObject<Media.CastMember> {
        MediaCastCompanionInvokeCastMembersItem(it)
      }
}
