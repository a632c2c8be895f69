/*
 * Adapts TrailerContent to Apollo's ResponseFieldMapper. Map forwards the reader to
 * TrailerContent's invoke and returns its result.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerContentMapper : ResponseFieldMapper<TrailerContent> {
    override fun map(reader: ResponseReader): TrailerContent = TrailerContent.invoke(reader)
}
