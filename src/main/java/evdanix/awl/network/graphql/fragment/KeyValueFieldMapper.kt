/*
 * Lets Apollo map a response into PlayableContent.KeyValue through ResponseFieldMapper, with
 * parsing delegated entirely to PlayableContent.KeyValue.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class KeyValueFieldMapper : ResponseFieldMapper<PlayableContent.KeyValue> {
  override fun map(responseReader: ResponseReader): PlayableContent.KeyValue = PlayableContent.KeyValue.invoke(responseReader)
}
