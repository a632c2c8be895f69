/*
 * Builds ExoPlayer data source factories that read from the shared offline download cache first
 * and fall back to the network for anything not cached. buildDataSourceFactory nests an HTTP
 * factory inside a DefaultDataSourceFactory, then wraps that with a cache reader that never writes
 * back.
 */
package awl.application.vidi

import android.content.Context
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util

class DataSourceHelper(val context: Context) {

    val STORAGE_DOWNLOADS = "downloads"

    private var downloadCache: Cache? = null
    private val userAgent: String = Util.getUserAgent(context, "ExoPlayerDemo")

    fun buildDataSourceFactory(): DataSource.Factory {
        // DefaultDataSourceFactory handles local URIs, such as files and assets, itself and uses
        // the HTTP factory for network URIs.
        val upstreamFactory = DefaultDataSourceFactory(context, buildHttpDataSourceFactory())
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache())
    }
 
    @Synchronized
    protected fun getDownloadCache(): Cache {
        return OfflineDownloadProvider.getDownloadCache()
    }

    private fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        return DefaultHttpDataSourceFactory(userAgent)
    }

    private fun buildReadOnlyCacheDataSource(upstreamFactory: DataSource.Factory, cache: Cache): CacheDataSourceFactory {
        // A null cache write sink keeps the cache read-only, so network reads are not stored.
        // FLAG_IGNORE_CACHE_ON_ERROR sends reads to the upstream source when the cache fails.
        return CacheDataSourceFactory(cache, upstreamFactory,
                FileDataSource.Factory(), /* cacheWriteDataSinkFactory= */ null,
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, /* eventListener= */ null)
    }
}
