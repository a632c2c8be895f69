/*
 * Function object that reads one RelatedContentsQuery.RelatedCollection from a response reader;
 * RelatedCollectionsListItemReader hands it to readObject.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object RelatedCollectionReader:(ResponseReader) -> RelatedContentsQuery.RelatedCollection {
    override fun invoke(reader: ResponseReader): RelatedContentsQuery.RelatedCollection {
        return RelatedContentsQuery.RelatedCollection.invoke(reader)
    }
}
