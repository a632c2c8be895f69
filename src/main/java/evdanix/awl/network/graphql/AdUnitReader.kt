/*
 * Function object that reads a RelatedContentsQuery.AdUnit from a response reader by delegating to
 * its invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AdUnitReader:(ResponseReader) -> RelatedContentsQuery.AdUnit {
    override fun invoke(reader: ResponseReader): RelatedContentsQuery.AdUnit {
        return RelatedContentsQuery.AdUnit.invoke(reader)
    }
}
