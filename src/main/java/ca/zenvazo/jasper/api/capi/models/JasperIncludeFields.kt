package ca.zenvazo.jasper.api.capi.models

/**
 * A field a content API request may ask to include; [value] is its key in the include parameter.
 */
interface JasperIncludeFields {
    val value: String
}

/**
 * The include parameter for [fields]: their keys joined by commas in brackets, e.g. "[Desc,Images]".
 */
fun buildIncludeQueryParam(fields: Array<out JasperIncludeFields>): String =
    fields.joinToString(separator = ",", prefix = "[", postfix = "]") { it.value }
