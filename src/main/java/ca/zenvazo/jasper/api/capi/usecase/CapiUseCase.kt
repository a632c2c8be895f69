package ca.zenvazo.jasper.api.capi.usecase

import ca.zenvazo.jasper.api.capi.models.CapiIncludeFields
import ca.zenvazo.jasper.api.capi.models.JasperIncludeFields

/**
 * Builds the include parameter of content API requests, in the form buildIncludeQueryParam writes:
 * the keys joined by commas in brackets, e.g. "[Desc,Images]".
 */
interface CapiUseCase {
    fun buildInclude(vararg fields: JasperIncludeFields): String =
        fields.joinToString(separator = ",", prefix = "[", postfix = "]") { it.value }

    fun buildInclude(vararg fields: CapiIncludeFields): String =
        fields.joinToString(separator = ",", prefix = "[", postfix = "]") { it.fieldKey }
}

@JvmName("buildIncludeOf")
fun CapiUseCase.buildInclude(fields: Array<out JasperIncludeFields>): String = buildInclude(*fields)
