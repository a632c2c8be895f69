/*
 * Declares access to current Permutive audience cohorts and a publisher-provided user identifier.
 */
package ca.zenvazo.jasper.analytics.permutive

interface PermutiveUseCase {
    fun cohorts(): List<String>
    fun publisherProvidedIdentifier(): String
}
