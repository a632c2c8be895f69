package bond

/**
 * A very simple wrapper for a list of profiles.
 * @param profiles list of SimpleProfile
 */
data class UserLoginInfo(val profiles: List<SimpleProfile>?)
