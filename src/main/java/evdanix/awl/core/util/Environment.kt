package evdanix.awl.core.util

/**
 * The back-end environments the app can point at; [value] is the envName of its entry in
 * assets/env/environments.json.
 */
enum class Environment(val value: String) {
    PRODUCTION("PRODUCTION"),
    PRE_PRODUCTION("PRE_PRODUCTION"),
    STAGING("STAGING"),
    LOCAL("LOCAL"),
    UNDEFINED("UNDEFINED");

    companion object {
        /** The environment whose value matches [name] ignoring case; UNDEFINED for anything else. */
        @JvmStatic
        fun from(name: String?): Environment =
            values().firstOrNull { it.value.equals(name, ignoreCase = true) } ?: UNDEFINED
    }
}
