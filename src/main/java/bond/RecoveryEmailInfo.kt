package bond

/**
 * Recovery email information.
 *
 * @property responseString The string response.
 */
data class RecoveryEmailInfo(
    val responseString: String? = null
)
