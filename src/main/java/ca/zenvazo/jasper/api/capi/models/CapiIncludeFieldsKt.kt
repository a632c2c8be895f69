@file:JvmName("CapiIncludeFieldsKt")

package ca.zenvazo.jasper.api.capi.models

/**
 * Keys "a" and "b" give "[a,b]"; an empty list gives "[]".
 */
fun List<CapiIncludeFields>.buildIncludeQueryParam(): String {
    return this.joinToString(separator = ",", prefix = "[", postfix = "]") { it.fieldKey }
}
