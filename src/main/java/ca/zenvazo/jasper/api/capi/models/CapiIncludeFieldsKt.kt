@file:JvmName("CapiIncludeFieldsKt")

package ca.zenvazo.jasper.api.capi.models

/**
 * Keys "a" and "b" give "[a,b]"; an empty list gives "[]".
 */
fun List<CapiIncludeFields>.buildIncludeQueryParam(): String {
    return this.joinToString(separator = ",", prefix = "[", postfix = "]") { it.fieldKey }
}

/**
 * The include parameter for [fields], in the call form that takes the fields as its argument.
 */
@JvmName("buildIncludeQueryParamOf")
fun buildIncludeQueryParam(fields: List<CapiIncludeFields>): String = fields.buildIncludeQueryParam()
