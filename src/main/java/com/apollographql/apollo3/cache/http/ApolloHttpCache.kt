/*
 * Declares a string-keyed store for HTTP responses that can look up, store and delete entries;
 * read, remove and clearAll may throw IOException, while write declares none.
 */
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.http.HttpResponse
import java.io.IOException

interface ApolloHttpCache {
    @Throws(IOException::class)
    fun read(cacheKey: String): HttpResponse?

    fun write(response: HttpResponse, cacheKey: String): HttpResponse

    @Throws(IOException::class)
    fun remove(cacheKey: String)

    /**
     * Clears all the cache entries.
     */
    @Throws(IOException::class)
    fun clearAll()
}
