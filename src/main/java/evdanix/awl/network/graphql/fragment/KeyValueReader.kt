/*
 * Wraps PlayableContent.KeyValue.invoke as a function object, usable where a
 * ResponseReader-to-KeyValue lambda is expected.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object KeyValueReader : Function1<ResponseReader, PlayableContent.KeyValue> {
  override fun invoke(reader: ResponseReader): PlayableContent.KeyValue = PlayableContent.KeyValue.invoke(reader)
}
