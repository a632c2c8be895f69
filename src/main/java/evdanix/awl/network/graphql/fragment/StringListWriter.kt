/*
 * Writes each string of a nullable list unchanged through the list item writer.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StringListWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(itemList: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; null entries are passed through as null.
        itemList?.forEach { item -> listItemWriter.writeString(item) }
    }
}
