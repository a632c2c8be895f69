/*
 * Builds the use case factory.
 */
package ca.zenvazo.jasper.usecase

interface UseCaseFactoryBuilder {
    fun build(): UseCaseFactory
}
