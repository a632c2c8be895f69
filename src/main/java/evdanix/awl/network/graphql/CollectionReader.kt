/*
 * Function object that reads a RelatedContentsQuery.Collection from a response reader by
 * delegating to Collection.invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionReader:(ResponseReader) -> RelatedContentsQuery.Collection {
    override fun invoke(reader: ResponseReader): RelatedContentsQuery.Collection {
        return RelatedContentsQuery.Collection.invoke(reader)
    }
}
