package com.permutive.android

/**
 * Defines an Alias to be associated with a pair identifier
 */
class Alias private constructor(val tag: String, val identity: String) {
    companion object {
        private val RESERVED_TAGS = listOf("appnexus", "amp", "gigya", "sailthru", "idfa", "aaid")

        /**
         * Create an alias
         * @param tag tag for the alias
         * @param identity value supplied by customer for the alias
         * @throws IllegalArgumentException if tag is reserved
         */
        @JvmStatic
        fun create(tag: String, identity: String): Alias {
            // Exact, case-sensitive match, so "AppNexus" is not reserved. A reserved tag throws
            // before any Alias is created.
            if (RESERVED_TAGS.contains(tag)) {
                throw IllegalArgumentException("Tag is reserved: \"$tag\"")
            }
            return Alias(tag, identity)
        }
    }
}
