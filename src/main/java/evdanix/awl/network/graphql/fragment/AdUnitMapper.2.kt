/*
 * Adapts TrailerContent.AdUnit to Apollo's ResponseFieldMapper: map does no parsing itself and
 * passes the reader to AdUnit's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdUnitMapper : ResponseFieldMapper<TrailerContent.AdUnit> {
    override fun map(reader: ResponseReader): TrailerContent.AdUnit = TrailerContent.AdUnit.invoke(reader)
}
