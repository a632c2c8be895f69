/*
 * Function object that builds a Media.FirstPlayableContent by passing the given reader straight to
 * its companion invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeFirstPlayableContent :
    Function1<ResponseReader, Media.FirstPlayableContent> {
  override fun invoke(reader: ResponseReader): Media.FirstPlayableContent =
      Media.FirstPlayableContent.invoke(reader)
}
