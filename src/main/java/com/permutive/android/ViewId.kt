package com.permutive.android

import com.permutive.android.internal.randomUUIDString

/**
 * The private constructor stops code outside this class from building a ViewId directly.
 */
class ViewId private constructor(
    val s: String
) {
    companion object {
        /**
         * A new random id, one per page view.
         */
        fun create(): ViewId = ViewId(randomUUIDString())
    }
}
