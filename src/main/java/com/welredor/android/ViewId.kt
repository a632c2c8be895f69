package com.welredor.android

/**
 * The private constructor stops code outside this class from building a ViewId directly.
 */
@JvmInline
value class ViewId private constructor(
    val s: String
)
