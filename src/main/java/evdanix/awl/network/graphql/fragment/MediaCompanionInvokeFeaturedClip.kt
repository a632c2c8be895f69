/*
 * Function object that builds a Media.FeaturedClip by passing the reader to its companion invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeFeaturedClip :
    Function1<ResponseReader, Media.FeaturedClip> {
  override fun invoke(reader: ResponseReader): Media.FeaturedClip = Media.FeaturedClip.invoke(reader)
}
