/*
 * Lets Apollo map a response object into TrailerContent.AvailablePlaybackLanguage.Fragments. Map
 * keeps no state of its own and forwards the reader to that type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailablePlaybackLanguageFragmentsMapper : ResponseFieldMapper<TrailerContent.AvailablePlaybackLanguage.Fragments> {
    override fun map(reader: ResponseReader): TrailerContent.AvailablePlaybackLanguage.Fragments = TrailerContent.AvailablePlaybackLanguage.Fragments.invoke(reader)
}
