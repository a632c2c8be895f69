/*
 * Adapts TrailerContent.AvailablePlaybackLanguage to Apollo's ResponseFieldMapper. The reader goes
 * unchanged to that type's invoke, and the result is returned as is.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailablePlaybackLanguageMapper : ResponseFieldMapper<TrailerContent.AvailablePlaybackLanguage> {
    override fun map(reader: ResponseReader): TrailerContent.AvailablePlaybackLanguage = TrailerContent.AvailablePlaybackLanguage.invoke(reader)
}
