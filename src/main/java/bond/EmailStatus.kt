package bond

/**
 * Data structure representing an e-mail address along with
 * whether it exists or not.
 */
data class EmailStatus (
    // The e-mail address.
    val emailAddress: String,
    // True if the e-mail address exists, false otherwise.
    val emailExist: Boolean
)
