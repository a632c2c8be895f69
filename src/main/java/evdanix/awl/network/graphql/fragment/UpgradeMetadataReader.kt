package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the upgrade metadata fragment from a response reader.
 */
internal object UpgradeMetadataReader : (ResponseReader) -> UpgradeMetadata {
    /**
     * Can be passed wherever a (ResponseReader) -> UpgradeMetadata lambda is expected.
     */
    override fun invoke(reader: ResponseReader): UpgradeMetadata = UpgradeMetadata.invoke(reader)
}
