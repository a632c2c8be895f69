/*
 * Builds a Media.CastMember from a reader, serving as the object step that
 * MediaCastCompanionInvokeCastMembers runs for each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCastCompanionInvokeCastMembersItem :
    Function1<ResponseReader, Media.CastMember> {
  override fun invoke(reader: ResponseReader): Media.CastMember = Media.CastMember.invoke(reader)
}
