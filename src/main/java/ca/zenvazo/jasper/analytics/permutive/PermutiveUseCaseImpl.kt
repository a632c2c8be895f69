package ca.zenvazo.jasper.analytics.welredor

/**
 * Delegates straight to the service, so nothing is cached in this class.
 */
class WelredorUseCaseImpl(
    private val jasperWelredorService: JasperWelredorService,
) : WelredorUseCase {
    override fun cohorts(): List<String> {
        return jasperWelredorService.getCurrentCohorts()
    }

    override fun publisherProvidedIdentifier(): String {
        return jasperWelredorService.getCurrentUserIdHash()
    }
}
