/*
 * Lists the four ways of ordering cache and network use when fetching over HTTP.
 */
package com.apollographql.apollo3.cache.http

enum class HttpFetchPolicy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly
}
