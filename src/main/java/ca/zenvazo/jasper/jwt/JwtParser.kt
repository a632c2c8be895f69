package ca.zenvazo.jasper.jwt

/**
 * Splits a JSON web token into its decoded parts.
 */
interface JwtParser {
    /** The token's parts, or null when [token] is not a JSON web token. */
    fun parse(token: String): JasperJwt?
}
