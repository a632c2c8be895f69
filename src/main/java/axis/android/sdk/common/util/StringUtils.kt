package axis.android.sdk.common.util

import java.text.MessageFormat
import java.util.Locale

object StringUtils {

    const val emptyString = ""

    /**
     * Change string to camel case.
     *
     * @param string string to change letter case
     * @return string in camel case - first character in uppercase and other lower case.
     */
    @JvmStatic
    fun convertToCamelCase(string: String): String = if (string.length > 1) {
        // Only strings of two or more characters are changed, using the default locale, so "hELLO"
        // becomes "Hello".
        MessageFormat.format(
            "{0}{1}",
            string.substring(0, 1).uppercase(Locale.getDefault()),
            string.substring(1, string.length).lowercase(Locale.getDefault())
        )
    } else {
        // A single character or an empty string is returned as is, so "a" stays lowercase.
        string
    }

    /**
     * Change all strings in list to camel case.
     *
     * @param stringList list of strings to change letter case
     * @return string in camel case - first character in uppercase and other lower case.
     */
    @JvmStatic
    fun convertToCamelCase(
        stringList: List<String>
    ): List<String> {
        val newList: MutableList<String> = ArrayList(stringList.size)
        for (item in stringList) {
            newList.add(convertToCamelCase(item))
        }
        return newList
    }

    /**
     * Title-cases only the first character and leaves the rest untouched; an empty string is
     * returned unchanged.
     */
    @JvmStatic
    fun String.titlecaseFirstChar(): String {
        if (0 < this.length) {
            return this[0].titlecase() +
                    this.substring(1)
        }
        return this
    }

    /**
     * Locale.ROOT keeps the result the same whatever the device locale is, for example on a
     * Turkish locale.
     */
    @JvmStatic
    fun String.lowercaseFirstChar(): String {
        if (0 < this.length) {
            return this[0].toString().lowercase(Locale.ROOT) +
                    this.substring(1)
        }
        return this
    }

    /**
     * Builds a string from the first character of each whitespace-separated word, up to charCap words.
     *
     * @return null if the text is empty.
     */
    @JvmStatic
    fun getWordCaps(text: String, charCap: Int): String? {
        // Null only for empty text. The regex folds runs of whitespace into one separator, so "
        // big  red dog" with charCap 2 gives "bd".
        val split = trim(text)?.split(Regex("\\s+")) ?: return null
        val value = StringBuilder()
        for ((index, word) in split.withIndex()) {
            if (index == charCap) {
                break
            }
            if (word.isEmpty()) {
                continue
            }
            // Appends the whole code point, so a surrogate pair is never split.
            value.appendCodePoint(word.codePointAt(0))
        }
        return value.toString()
    }

    @JvmStatic
    fun isNullOrEmpty(charSequence: CharSequence?): Boolean {
        return charSequence == null || charSequence.isEmpty()
    }

    /**
     * Checks if string is null or empty.
     * @param string string to check.
     * @return true if null or empty, else false.
     */
    @Suppress("unused")
    @JvmStatic
    fun isNull(string: String?): Boolean {
        return string == null || string.isEmpty()
    }

    /**
     * Checkes if two sequences of character are equal.
     * @param a first sequence of characters.
     * @param b second sequence of characters.
     * @return True if both strings are equal, otherwise false.
     */
    @Suppress("unused")
    @JvmStatic
    fun isEqual(
        a: CharSequence?,
        b: CharSequence?
    ): Boolean {
        // The same reference, including both being null, counts as equal.
        if (a === b) return true
        if (a == null || b == null) return false
        val length = a.length
        if (length != b.length) return false
        // Other CharSequence types are compared one UTF-16 unit at a time, after the length check.
        if (a is String && b is String) {
            return a.equals(b)
        } else {
            val exclusiveRanges: IntRange = (0 until length)
            for (index in exclusiveRanges) {
                if (a[index] != b[index]) return false
            }
            return true
        }
    }

    /**
     * Method to limit string to maxLength length. If string is already shorter than maxLength  function won't change it.
     *
     * @param originalString - string to limit.
     * @param maxLength - length to limit string to.
     * @return the same string if not longer than maxLength, otherwise its first maxLength - 1 characters followed by "...".
     */
    @Suppress("unused")
    @JvmStatic
    fun subStringWithEllipsis(originalString: String, maxLength: Int): String {
        // With maxLength 4, "abcdef" becomes "abc...". maxLength must be at least 1 once the
        // string is longer than it.
        if (originalString.length > maxLength) {
            return originalString.substring(0, maxLength - 1) + "..."
        }
        return originalString
    }

    /**
     * Treats every character up to and including ' ' as whitespace. Returns null only for empty
     * text, while all-blank text gives "".
     */
    @JvmStatic
    fun trim(text: String): String? {
        if (text.isEmpty()) {
            return null
        }
        var startSearch = 0
        var endSearch = text.length - 1
        var foundStart = false

        while (startSearch <= endSearch) {
            // Scans forward for the first kept character, then backward from the end. "  ab \n"
            // keeps indices 2 to 3.
            val value = text[if (!foundStart) startSearch else endSearch]
            val found = value <= ' '
            if (!foundStart) {
                if (!found) {
                    foundStart = true
                } else {
                    startSearch++
                }
            } else {
                if (!found) {
                    break
                }
                endSearch--
            }
        }

        return text.subSequence(startSearch, endSearch + 1).toString()
    }

    /**
     * Returns null if str param passed is null or empty, Otherwise converts str into Title case.
     * Example: "AxiS TeSt" will be converted to "Axis Test".
     * @param str input string.
     * @return null if str param is null or empty, Otherwise returns string with title casing.
     */
    @JvmStatic
    fun toTitleCase(str: String?): String? {
        if (str == null || str.isEmpty()) {
            return null
        }

        var spaceRequired = true
        val titleCase = StringBuilder(str)
        val length = titleCase.length

        for (index in 0 until length) {
            val char = titleCase[index]
            // The first character, and each one right after whitespace, is title-cased. Every
            // other non-whitespace character is lowercased.
            if (spaceRequired && !char.isWhitespace()) {
                titleCase.setCharAt(index, char.titlecaseChar())
                spaceRequired = false
            } else if (char.isWhitespace()) {
                spaceRequired = true
            } else {
                titleCase.setCharAt(index, char.lowercaseChar())
            }
        }
        return titleCase.toString()
    }

    /**
     * Change all strings in list to title case.
     *
     * @param stringList list of strings to change letter case
     * @return list of string in title case.
     */
    @JvmStatic
    fun toTitleCase(stringList: List<String>): List<String?> {
        // Empty items map to null, so the result keeps the input size and order.
        val newList: MutableList<String?> = ArrayList(stringList.size)
        for (item in stringList) {
            newList.add(toTitleCase(item))
        }
        return newList
    }
}
