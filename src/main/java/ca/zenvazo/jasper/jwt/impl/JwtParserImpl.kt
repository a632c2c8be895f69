package ca.zenvazo.jasper.jwt.impl

import ca.zenvazo.jasper.jwt.JasperJwt
import ca.zenvazo.jasper.jwt.JwtParser
import ca.zenvazo.jasper.utils.Base64Coder

internal class JwtParserImpl : JwtParser {

    /**
     * @param token A JWT
     *
     * @return The {@link JasperJwt} if the <code>token</code> is valid otherwise null
     */
    override fun parse(token: String): JasperJwt? {
        // Trailing empty segments are dropped, so "a.b." splits into two parts and is rejected by
        // the size check below.
        val jwtParts = token.split(Regex("\\."))
            .dropLastWhile { it.isEmpty() }

        // A token needs exactly three dot-separated segments, and only the first two are decoded.
        if (jwtParts.size != 3) return null

        val jwtHeader = jwtParts[0]
        val jwtPayload = jwtParts[1]

        return JasperJwt(
            Base64Coder.decode(jwtHeader),
            Base64Coder.decode(jwtPayload)
        )
    }
}
