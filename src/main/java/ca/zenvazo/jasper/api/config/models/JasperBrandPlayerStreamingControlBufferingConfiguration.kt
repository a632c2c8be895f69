package ca.zenvazo.jasper.api.config.models

/**
 * How the player buffers: whether the brand's buffering settings apply and each platform's own.
 */
typealias JasperBrandPlayerStreamingControlBufferingConfiguration =
    ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.JasperBrandPlayerStreamingControlBufferingConfiguration

typealias JasperBrandPlayerStreamingControlAndroidBufferingConfiguration =
    ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android.JasperBrandPlayerStreamingControlAndroidBufferingConfiguration
