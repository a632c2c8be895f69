/*
 * Function object that builds a Media.FirstMediaTab by passing the reader to its companion invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeFirstMediaTab :
    Function1<ResponseReader, Media.FirstMediaTab> {
  override fun invoke(reader: ResponseReader): Media.FirstMediaTab = Media.FirstMediaTab.invoke(reader)
}
