package ca.zenvazo.jasper.datasources

import com.dralanor.trikot.datasources.DataSource
import com.dralanor.trikot.datasources.ExpiringDataSourceRequest

/**
 * Adds no members; only restricts requests to ExpiringDataSourceRequest.
 */
public interface ExpiringStorageDataSource<R : ExpiringDataSourceRequest, T> : DataSource<R, T>
