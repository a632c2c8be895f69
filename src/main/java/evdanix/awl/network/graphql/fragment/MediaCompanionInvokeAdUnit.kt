/*
 * Function object that builds a Media.AdUnit by passing the reader to its companion invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeAdUnit : Function1<ResponseReader,
    Media.AdUnit> {
  override fun invoke(reader: ResponseReader): Media.AdUnit = Media.AdUnit.invoke(reader)
}
