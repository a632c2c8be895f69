/*
 * Reads the fragments of a metadata upgrade from a response reader by delegating all parsing to
 * Media.MetadataUpgrade.Fragments.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MetadataUpgradeFragmentsMapper : ResponseFieldMapper<Media.MetadataUpgrade.Fragments> {
    override fun map(responseReader: ResponseReader): Media.MetadataUpgrade.Fragments =
        Media.MetadataUpgrade.Fragments.invoke(responseReader)
}
