/*
 * Serializes a list of rating codes as strings, writing each code's rawValue through the list item
 * writer.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.RatingCode

internal object RatingCodeListWriter : (List<RatingCode?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(itemList: List<RatingCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null code writes a null string.
        itemList?.forEach { item -> listItemWriter.writeString(item?.rawValue) }
    }
}
