/*
 * Maps a period tag to MONTHLY or ANNUAL by matching any of its three aliases, ignoring case; by
 * returns null for a null or unknown tag, for example by("1Y") gives ANNUAL.
 */
package bond.raace.model

enum class Periodicity(
        private val tag1: String,
        private val tag2: String,
        private val tag3: String) {
    MONTHLY("MONTHLY", "1m", "MENSUEL"),
    ANNUAL("ANNUAL", "1y", "ANNUEL");

    companion object {
        fun by(tag: String?): Periodicity? {
            return values().firstOrNull {
                it.tag1.equals(tag, ignoreCase = true) ||
                        it.tag2.equals(tag, ignoreCase = true) ||
                        it.tag3.equals(tag, ignoreCase = true)
            }
        }
    }
}
