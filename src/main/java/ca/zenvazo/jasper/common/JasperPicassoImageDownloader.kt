/*
 * Gives Picasso a downloader whose image requests go through an OkHttp client with a disk cache in
 * the app's cache directory; loading and shutdown are passed straight to OkHttp3Downloader.
 */
package ca.zenvazo.jasper.common

import android.content.Context

import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class JasperPicassoImageDownloader(context: Context) : Downloader {
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes, used as the maximum size of the on-disk OkHttp cache.
     */
    val picassoMemoryCacheLimitInMbs: Long = 250L * 1024 * 1024

    private val cache = Cache(context.cacheDir, picassoMemoryCacheLimitInMbs)
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .build()
    private val downloader = OkHttp3Downloader(httpClient)

    override fun load(request: Request): Response {
        return downloader.load(request)
    }

    override fun shutdown() {
        downloader.shutdown()
    }
}
