/*
 * Function object that reads a SimpleCollectionPage fragment from a response reader by delegating
 * to SimpleCollectionPage.invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.fragment.SimpleCollectionPage

internal object SimpleCollectionPageReader:(ResponseReader) -> SimpleCollectionPage {
    override fun invoke(reader: ResponseReader): SimpleCollectionPage {
        return SimpleCollectionPage.invoke(reader)
    }
}
