package bond.precious.api

/**
 * An e-mail address and whether user management already holds an account for it.
 */
data class UserInfo(
    val emailAddress: String,
    val emailExist: Boolean,
)
