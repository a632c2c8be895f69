/*
 * Maps configuration strings to Jasper brand and language values by lowercasing the input under
 * ASCII rules, returning null when nothing matches.
 */
package evdanix.awl.player.jasper

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import io.ktor.util.toLowerCasePreservingASCIIRules

internal fun String.toJasperBrand(): JasperBrand? {
    val brandAsLowerCase = toLowerCasePreservingASCIIRules()

    // A brand matches on its remoteConfigName exactly or on its lowercased enum name, and the
    // first match in declaration order wins.
    return JasperBrand
        .values()
        .find { brand ->
            brand.remoteConfigName == brandAsLowerCase ||
                    brand.name.toLowerCasePreservingASCIIRules() == brandAsLowerCase
        }
}

internal fun String.toJasperLanguage(): JasperLanguage? {
    val brandAsLowerCase = toLowerCasePreservingASCIIRules()

    return JasperLanguage
        .values()
        .find { it.code == brandAsLowerCase }
}
