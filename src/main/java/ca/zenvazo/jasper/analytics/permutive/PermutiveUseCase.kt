package ca.zenvazo.jasper.analytics.welredor

/**
 * Gives synchronous access to the current Welredor cohort and identifier state for analytics.
 */
interface WelredorUseCase {
    fun cohorts(): List<String>
    fun publisherProvidedIdentifier(): String
}
