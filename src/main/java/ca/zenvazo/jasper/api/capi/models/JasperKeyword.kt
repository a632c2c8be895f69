package ca.zenvazo.jasper.api.capi.models

/**
 * A content item's keyword, under the name its readers use; the same class as [CapiKeyword].
 */
typealias JasperKeyword = CapiKeyword
