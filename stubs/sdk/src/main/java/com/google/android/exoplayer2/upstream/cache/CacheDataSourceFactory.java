// Stand-in for ExoPlayer 2's removed CacheDataSourceFactory: hands on to the served CacheDataSource.Factory.
package com.google.android.exoplayer2.upstream.cache;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final CacheDataSource.Factory factory;

    /** Reads through the cache, filling it from upstream on misses. */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
        factory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory);
    }

    /** A null cacheWriteDataSinkFactory makes the cache read-only. */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory,
            DataSource.Factory cacheReadDataSourceFactory, @Nullable DataSink.Factory cacheWriteDataSinkFactory, int flags,
            @Nullable CacheDataSource.EventListener eventListener) {
        factory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheReadDataSourceFactory(cacheReadDataSourceFactory)
                .setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory)
                .setFlags(flags)
                .setEventListener(eventListener);
    }

    @Override
    public CacheDataSource createDataSource() {
        return factory.createDataSource();
    }
}
