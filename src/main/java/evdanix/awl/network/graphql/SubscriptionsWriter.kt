/*
 * Writes the query's subscriptions as list items for the subscriptions variable;
 * VariablesMarshaller constructs it with the query.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class SubscriptionsWriter(private val query: ShowPageMediaInfoQuery) : (InputFieldWriter.ListItemWriter) -> Unit {
    override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
        // Each entry is written as its rawValue string; a null entry passes null to writeString.
        query.subscriptions.forEach { listItemWriter.writeString(it?.rawValue) }
    }
}
