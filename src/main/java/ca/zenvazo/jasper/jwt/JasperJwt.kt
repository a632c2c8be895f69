package ca.zenvazo.jasper.jwt

/**
 * A JSON web token split and decoded: its [header] and [payload] as JSON text.
 */
data class JasperJwt(
    val header: String,
    val payload: String
)
