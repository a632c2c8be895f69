/*
 * Supplies the CAPI and RTE repositories as a single dependency.
 */
package ca.zenvazo.jasper.player.provider

import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.rte.repository.RteRepository

interface RepositoryProvider {
    val capiRepository: CapiRepository
    val rteRepository: RteRepository
}
