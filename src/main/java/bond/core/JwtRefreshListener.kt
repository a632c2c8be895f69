package bond.core

/**
 * Listener for JWT refresh results
 */
interface JwtRefreshListener {
    /**
     * Called when JWT is refreshed
     *
     */
    fun onJwtRefreshed()

    /**
     * Called when an error occurs while refreshing JWT
     *
     */
    fun onJwtRefreshError()
}
