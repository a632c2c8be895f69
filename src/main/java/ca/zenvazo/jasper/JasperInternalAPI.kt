package ca.zenvazo.jasper

/**
 * Marks declarations meant for the player library and its host integration, not for general use.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class JasperInternalAPI
