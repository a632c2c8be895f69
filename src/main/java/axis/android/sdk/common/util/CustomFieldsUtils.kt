/*
 * Reads typed values out of an untyped custom-field map. Each getter falls back to a fixed default
 * when the input is not a map, the key is absent, or the value is null. Every read goes through
 * ifMapGet, whose unchecked cast lets a value of another type surface as ClassCastException. Only
 * the Boolean and Integer getters catch that and retry with a second type.
 */
package axis.android.sdk.common.util

object CustomFieldsUtils {

    private val TAG: String = "CustomFieldsUtils"
    private const val STRING_DEFAULT_VALUE: String = ""
    private const val DOUBLE_DEFAULT_VALUE: Double = 0.0
    private const val BOOLEAN_DEFAULT_VALUE: Boolean = false
    const val INTEGER_DEFAULT_VALUE: Int = 0

    @JvmStatic
    fun getCustomFieldStringValue(customFields: Any?, fieldId: String) =
            ifMapGet<String>(customFields, fieldId) ?: STRING_DEFAULT_VALUE

    @JvmStatic
    fun getCustomFieldDoubleValue(customFields: Any?, fieldId: String) =
            ifMapGet<Double>(customFields, fieldId) ?: DOUBLE_DEFAULT_VALUE

    @JvmStatic
    fun getCustomFieldBooleanValue(customFields: Any?, fieldId: String): Boolean {

	    // A stored String makes this cast throw, so the value is then parsed by String.toBoolean,
	    // where only case-insensitive "true" gives true.
	    var booleanValue = try {
            ifMapGet<Boolean>(customFields, fieldId)
        } catch (e: ClassCastException) {
		    null
	    }

        if (booleanValue != null) return booleanValue

        booleanValue = ifMapGet<String>(customFields, fieldId)?.toBoolean()
        return booleanValue ?: BOOLEAN_DEFAULT_VALUE
    }

    @JvmStatic
    fun getCustomFieldIntegerValue(customFields: Any?, fieldId: String): Int {

        // A Double is tried first and truncated by toInt, so 3.9 gives 3; a stored Int makes this
        // cast throw and falls through to the Int read.
        val integerValue = try {
            ifMapGet<Double>(customFields, fieldId)
        } catch (e: ClassCastException) {
	        null
        }

        if (integerValue != null) return integerValue.toInt()

        val intValue = ifMapGet<Int>(customFields, fieldId)
        return intValue ?: INTEGER_DEFAULT_VALUE
    }

    @JvmStatic
    fun <T> addCustomField(customFields: Any?, fieldId: String, value: T): T? {
        // Returns null when customFields is not a MutableMap or the put throws.
        return (customFields as? MutableMap<String, T>)?.let { mappedData ->
            try {
                mappedData[fieldId] = value
                value
            } catch (exception: Exception) {
                null
            }
        }
    }

    // Unchecked cast: a value of another type fails with ClassCastException at the call site
    @Suppress("UNCHECKED_CAST")
    private fun <T> ifMapGet(customFields: Any?, fieldId: String): T? {
        return (customFields as? Map<String, Any?>)?.let { mappedData ->
            if (mappedData.containsKey(fieldId).not()) return null

            mappedData[fieldId] as T
        }
    }

}
