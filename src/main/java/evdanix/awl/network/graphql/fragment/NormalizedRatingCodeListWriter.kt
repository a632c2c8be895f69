/*
 * Serializes a list of normalized rating codes by passing each entry's marshaller to the list item
 * writer.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NormalizedRatingCodeListWriter : (List<Media.NormalizedRatingCode?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(itemList: List<Media.NormalizedRatingCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null entry passes null to writeObject.
        itemList?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
    }
}
