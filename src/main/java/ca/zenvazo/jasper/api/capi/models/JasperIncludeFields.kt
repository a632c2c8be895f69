package ca.zenvazo.jasper.api.capi.models

/**
 * A field a content API request may ask to include; [value] is its key in the include parameter.
 */
interface JasperIncludeFields {
    val value: String
}
