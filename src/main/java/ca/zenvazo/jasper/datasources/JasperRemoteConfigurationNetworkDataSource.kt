package ca.zenvazo.jasper.datasources

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import com.mirego.trikot.datasources.DataSource

/**
 * Names the data source type that resolves a remote configuration request into a brand
 * configuration, adding nothing else.
 */
public interface JasperRemoteConfigurationNetworkDataSource :
    DataSource<JasperRemoteConfigurationDataSourceRequest, JasperBrandConfiguration>
