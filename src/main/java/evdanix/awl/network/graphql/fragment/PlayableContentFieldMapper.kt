/*
 * Lets Apollo map a whole response into PlayableContent through ResponseFieldMapper by delegating
 * all reading to PlayableContent.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayableContentFieldMapper : ResponseFieldMapper<PlayableContent> {
  override fun map(responseReader: ResponseReader): PlayableContent = PlayableContent.invoke(responseReader)
}
