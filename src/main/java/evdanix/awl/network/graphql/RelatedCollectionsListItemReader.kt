/*
 * Reads one list element as a RelatedCollection by passing RelatedCollectionReader to readObject,
 * so every list item is parsed by the same object reader.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object RelatedCollectionsListItemReader:(ResponseReader.ListItemReader) -> RelatedContentsQuery.RelatedCollection {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): RelatedContentsQuery.RelatedCollection {
        return listItemReader.readObject(RelatedCollectionReader)
    }
}
