/*
 * Writes each RelatedCollection's marshaller to the list writer in list order; a null list writes
 * nothing, and a null element passes null.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RelatedCollectionsWriter:(List<RelatedContentsQuery.RelatedCollection?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<RelatedContentsQuery.RelatedCollection?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
