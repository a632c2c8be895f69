/*
 * Singleton function object that reads a Content.AdUnit by delegating to that type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentAdUnitReader : Function1<ResponseReader, Content.AdUnit> {
  override fun invoke(reader: ResponseReader): Content.AdUnit = Content.AdUnit.invoke(reader)
}
