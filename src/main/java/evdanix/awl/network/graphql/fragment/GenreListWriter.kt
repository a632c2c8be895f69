/*
 * Serializes a list of genres by passing each entry's marshaller to the list item writer.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GenreListWriter : (List<Media.Genre?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(itemList: List<Media.Genre?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; null entries pass null.
        itemList?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
    }
}
