@file:JvmName("JasperBrandPlayerStreamingControlWebBaseConfigurationKt")

package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

// Values set in other take precedence; unset values fall back to this configuration.
public fun JasperBrandPlayerStreamingControlWebBaseConfiguration?.mergeWith(other: JasperBrandPlayerStreamingControlWebBaseConfiguration): JasperBrandPlayerStreamingControlWebBaseConfiguration {
    // A null base returns other as is. For example, base 6 and other null gives 6, while other 2
    // gives 2.
    return if (this == null) other
    else JasperBrandPlayerStreamingControlWebBaseConfiguration(
        preferredAudioChannelCount = other.preferredAudioChannelCount ?: this.preferredAudioChannelCount
    )
}
