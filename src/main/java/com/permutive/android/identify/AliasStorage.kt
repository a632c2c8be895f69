package com.permutive.android.identify

import arrow.core.Option

/**
 * The identity is an Option, so a caller can pass an absent value for a tag. Properties default to
 * empty.
 */
interface AliasStorage {
    /**
     * Associates an identity with the Permutive userId.
     * This is done by associating tag/value as aliases,
     * which will then be sent to the Permutive identify endpoint,
     * where the server will return a Permutive userId.
     *
     * @param tag - The tag associated with the identity.
     * @param identity - The identity value associated with the `tag`.
     * @param properties: Optional properties associated with the alias.
     */
    fun associateIdentity(
        identity: Option<String>,
        tag: String,
        properties: Map<String, Any> = emptyMap()
    )
}
