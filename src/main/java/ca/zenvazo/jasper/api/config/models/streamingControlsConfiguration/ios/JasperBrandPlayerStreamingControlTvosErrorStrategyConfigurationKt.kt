/*
 * A null receiver returns other itself. Otherwise a new instance is returned, since the type has
 * no properties to combine.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios

fun JasperBrandPlayerStreamingControlTvosErrorStrategyConfiguration?.mergeWith(
    other: JasperBrandPlayerStreamingControlTvosErrorStrategyConfiguration,
): JasperBrandPlayerStreamingControlTvosErrorStrategyConfiguration {
    this ?: return other

    return JasperBrandPlayerStreamingControlTvosErrorStrategyConfiguration()
}
