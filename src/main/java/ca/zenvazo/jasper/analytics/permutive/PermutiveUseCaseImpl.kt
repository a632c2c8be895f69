/*
 * Answers both queries by forwarding each call straight to JasperPermutiveService without caching,
 * so results follow the service's current state.
 */
package ca.zenvazo.jasper.analytics.permutive

class PermutiveUseCaseImpl(
    private val jasperPermutiveService: JasperPermutiveService,
) : PermutiveUseCase {
    override fun cohorts(): List<String> {
        return jasperPermutiveService.getCurrentCohorts()
    }

    override fun publisherProvidedIdentifier(): String {
        return jasperPermutiveService.getCurrentUserIdHash()
    }
}
