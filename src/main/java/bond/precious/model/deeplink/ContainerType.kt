/*
 * Lists deep-link container types, each exposing a raw string equal to its constant name.
 */
package bond.precious.model.deeplink

enum class ContainerType private constructor(private val rawValue: String) {
    GRID("GRID"),
    LANDINGPAGE("LANDINGPAGE"), KIDSPAGE("KIDSPAGE"),
    LIVE("LIVE"), HELP("HELP"),
    MY_CRAVINGS("MY_CRAVINGS"),
    UNKNOWN("UNKNOWN"),
    ;

    fun rawValue() = rawValue
}
