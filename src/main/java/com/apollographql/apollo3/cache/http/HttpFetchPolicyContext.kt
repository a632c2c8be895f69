/*
 * Carries an HttpFetchPolicy inside an Apollo ExecutionContext, using its companion object as the
 * key so it can be found by type.
 */
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.ExecutionContext

class HttpFetchPolicyContext(val httpFetchPolicy: HttpFetchPolicy) : ExecutionContext.Element {
    companion object Key : ExecutionContext.Key<HttpFetchPolicyContext>

    override val key: ExecutionContext.Key<*>
        get() = HttpFetchPolicyContext
}
