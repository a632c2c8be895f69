/*
 * Lets callers obtain a CastCapiRepository without depending on how it is built.
 */
package ca.zenvazo.jasper.api

import ca.zenvazo.jasper.api.capi.repository.CastCapiRepository

interface CastRepositoryProvider {
    val castCapiRepository: CastCapiRepository
}
