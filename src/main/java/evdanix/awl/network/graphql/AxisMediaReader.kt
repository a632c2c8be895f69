/*
 * Function object that reads a RelatedContentsQuery.AxisMedia from a response reader by delegating
 * to its invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AxisMediaReader:(ResponseReader) -> RelatedContentsQuery.AxisMedia {
    override fun invoke(reader: ResponseReader): RelatedContentsQuery.AxisMedia {
        return RelatedContentsQuery.AxisMedia.invoke(reader)
    }
}
