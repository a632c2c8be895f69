/*
 * Holds a read-only map of event properties, built through the companion's from functions or
 * through Builder. Both paths check each pair's name, then its value type, then map the value
 * before storing it. Dates become strings via DateAdapter at insertion, so the stored map holds no
 * Date objects. Nested EventProperties stay nested until toFlattenedMap turns them into plain
 * maps. toBuilder and build each copy the map, so an instance and a builder never share one.
 */
package com.permutive.android

import com.permutive.android.common.moshi.DateAdapter
import org.json.JSONObject
import java.util.Date

/**
 * Contains event properties as a map of (name, value) pairs.
 *
 * Properties are loosely typed. The only supported value types are:
 * * [Boolean]
 * * [Int]
 * * [Long]
 * * [Float]
 * * [Double]
 * * [String]
 * * [java.util.Date]
 * * [List], where each entry is one of the types listed above
 * * [EventProperties], representing a sub-dictionary
 *
 * Property names must contain only the following chars: `A-Za-z0-9_`
 *
 * Use [Builder], or one of the from(...) methods to construct instances.
 */
class EventProperties private constructor(
    private val map: Map<String, Any?>
) {

    companion object {
        const val CLIENT_INFO = "client"
        /**
         * Each $-prefixed key below fails PROPERTY_NAME_FORMAT, so from and Builder reject it as a
         * name; CLIENT_INFO passes the check.
         */
        @JvmStatic
        val ISP_INFO = "\$ip_isp_info"
        @JvmStatic
        val GEO_INFO = "\$ip_geo_info"
        @JvmStatic
        val IP_ADDRESS_HASH = "\$ip_address_hash"
        @JvmStatic
        val ALCHEMY_CONCEPTS = "\$alchemy_concepts"
        @JvmStatic
        val ALCHEMY_ENTITIES = "\$alchemy_entities"
        @JvmStatic
        val ALCHEMY_KEYWORDS = "\$alchemy_keywords"
        @JvmStatic
        val ALCHEMY_TAXONOMY = "\$alchemy_taxonomy"
        @JvmStatic
        val ALCHEMY_DOCUMENT_EMOTION = "\$alchemy_document_emotion"
        @JvmStatic
        val ALCHEMY_DOCUMENT_SENTIMENT = "\$alchemy_document_sentiment"
        @JvmStatic
        val ALCHEMY_TAXONOMY_LABELS = "\$alchemy_taxonomy_labels"
        @JvmStatic
        val ALCHEMY_ENTITY_NAMES = "\$alchemy_entity_names"

        /**
         * matches needs the whole name to fit and "+" needs at least one char: "page_view" passes,
         * while "page-view" and the empty string throw.
         */
        private val PROPERTY_NAME_FORMAT = Regex("[A-Za-z0-9_]+")

        /**
         * Create [EventProperties] from a single property pair.
         *
         * @throws IllegalArgumentException If the property name or value is invalid
         */
        fun from(pair: Pair<String, Any>): EventProperties =
            EventProperties(mapOf(validate(pair)))

        /**
         * Create [EventProperties] from a varargs of property pairs.
         *
         * @throws IllegalArgumentException If any of the properties names or values are invalid
         */
        fun from(vararg pairs: Pair<String, Any>): EventProperties =
            EventProperties(pairs.associate { validate(it) })

        private fun validatePropertyName(name: String) {
            if (!name.matches(PROPERTY_NAME_FORMAT)) {
                throw IllegalArgumentException(
                    "Invalid property name \"$name\": must contain only the characters [A-Za-z0-9_]"
                )
            }
        }

        /**
         * Runs only after validateType. A List<Date> becomes a list of date strings, entry by
         * entry. EventProperties and the primitive types pass through unchanged.
         */
        private fun mapValue(value: Any): Any {
            return when (value) {
                is List<*> -> value.map { listValue -> listValue?.let { mapValue(it) } }
                is Date -> DateAdapter.toDateString(value)
                else -> value
            }
        }

        /**
         * Used by both from overloads. With the vararg overload a repeated name keeps its last
         * pair, since associate overwrites earlier keys.
         */
        private fun validate(pair: Pair<String, Any>): Pair<String, Any> {
            validatePropertyName(pair.first)
            validateType(pair.second)
            return Pair(pair.first, mapValue(pair.second))
        }

        /**
         * Nested EventProperties are not re-checked, as they were validated when built. Lists are
         * checked recursively, so a list of lists of Int also passes.
         */
        private fun validateType(value: Any) {
            when (value) {
                is Boolean, is Int, is Long, is Float, is Double, is String, is EventProperties, is Date -> Unit

                /** Validate list contents */
                is List<*> -> value.forEach { listValue ->
                    if (listValue == null) {
                        // Validation runs before any map write, so a null entry leaves nothing
                        // stored.
                        throw IllegalArgumentException("List contains nulls")
                    }
                    validateType(listValue)
                }

                else ->
                    throw IllegalArgumentException("Invalid property value type: ${value.javaClass}")
            }
        }

        /**
         * Mirrors mapValue's recursion for output: a property a = EventProperties(b = 1) becomes a
         * = mapOf("b" to 1), and lists are mapped entry by entry.
         */
        private fun flattenPropertyValue(value: Any?): Any? {
            return when (value) {
                is List<*> -> value.map { listValue ->
                    if (listValue != null) {
                        flattenPropertyValue(listValue)
                    } else {
                        // error throws IllegalStateException, not IllegalArgumentException.
                        // validateType already keeps nulls out of lists added through from or
                        // Builder.
                        error("List contains nulls")
                    }
                }
                is EventProperties -> value.toFlattenedMap()
                else -> value
            }
        }
    }

    internal fun isNotEmpty() = map.isNotEmpty()

    /**
     * Returns a copy; changes to it do not affect this instance.
     */
    internal fun toMutableMap(): MutableMap<String, Any?> = map.toMutableMap()

    /**
     * The builder gets its own copy of the already-mapped values, so edits to it leave this
     * instance unchanged.
     */
    internal fun toBuilder() = Builder(map.toMutableMap())

    /**
     * Returns a new map with the same keys; only the values are flattened.
     */
    internal fun toFlattenedMap() = map.mapValues { (_, value) -> flattenPropertyValue(value) }

    /**
     * Pretty-prints the stored map with a two-space indent.
     */
    override fun toString(): String = JSONObject(map).toString(2)

    /** Builder for [EventProperties] */
    class Builder internal constructor(
        private val map: MutableMap<String, Any?>
    ) {

        // The only public constructor; the internal one takes a prefilled map from toBuilder.
        constructor() : this(mutableMapOf())

        // Each with returns the same builder for chaining; reusing a key replaces its earlier
        // value.
        fun with(key: String, value: Boolean) = apply { putValue(key, value) }

        fun with(key: String, value: Int) = apply { putValue(key, value) }

        fun with(key: String, value: Long) = apply { putValue(key, value) }

        fun with(key: String, value: Float) = apply { putValue(key, value) }

        fun with(key: String, value: Double) = apply { putValue(key, value) }

        fun with(key: String, value: String) = apply { putValue(key, value) }

        // The Date is turned into a string at once, so changing the Date afterwards does not
        // change the stored value.
        fun with(key: String, value: Date) = apply { putValue(key, value) }

        fun withBooleans(key: String, value: List<Boolean>) = apply { putValue(key, value) }

        fun withInts(key: String, value: List<Int>) = apply { putValue(key, value) }

        fun withLongs(key: String, value: List<Long>) = apply { putValue(key, value) }

        fun withFloats(key: String, value: List<Float>) = apply { putValue(key, value) }

        fun withDoubles(key: String, value: List<Double>) = apply { putValue(key, value) }

        fun withStrings(key: String, value: List<String>) = apply { putValue(key, value) }

        fun withDates(key: String, value: List<Date>) = apply { putValue(key, value) }

        fun withEventProperties(key: String, value: List<EventProperties>) = apply { putValue(key, value) }

        fun with(key: String, value: EventProperties) = apply { putValue(key, value) }

        // Copies the map, so later builder calls do not alter the built instance.
        fun build(): EventProperties = EventProperties(map.toMap())

        // Throws before the write, so a failing call leaves the builder unchanged.
        private fun putValue(key: String, value: Any) {
            validatePropertyName(key)
            validateType(value)
            map += key to mapValue(value)
        }
    }
}
