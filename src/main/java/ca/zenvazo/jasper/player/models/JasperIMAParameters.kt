package ca.zenvazo.jasper.player.models

/**
 * This data class holds the parameters that can be specified
 * to configure the integration with Google IMA.
 *
 * @property publisherProvidedIdentifier publisher provided identifier.
 * @property adTag ad tag.
 */
data class JasperIMAParameters(val publisherProvidedIdentifier: String?, val adTag: String?)
