/*
 * Marks data sources whose requests carry expiry information; it adds no members.
 */
package ca.zenvazo.jasper.datasources

import com.mirego.trikot.datasources.DataSource
import com.mirego.trikot.datasources.ExpiringDataSourceRequest

public interface ExpiringStorageDataSource<R : ExpiringDataSourceRequest, T> : DataSource<R, T>
