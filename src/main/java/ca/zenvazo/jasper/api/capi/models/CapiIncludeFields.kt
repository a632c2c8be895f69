package ca.zenvazo.jasper.api.capi.models

/**
 * Base interface for include fields that will convert to [String] for the queryParam.
 */
interface CapiIncludeFields {
    /**
     * Keys are joined with commas, so a comma inside one would split it.
     */
    val fieldKey: String
}
