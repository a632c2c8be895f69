/*
 * Splits a token on dots and, when there are exactly three parts, builds a JasperJwt from the
 * Base64Coder-decoded first two parts.
 */
package ca.zenvazo.jasper.jwt.impl

import ca.zenvazo.jasper.jwt.JasperJwt
import ca.zenvazo.jasper.jwt.JwtParser
import ca.zenvazo.jasper.utils.Base64Coder

class JasperJwtParserImpl : JwtParser {

    override fun parse(token: String): JasperJwt? {
        // Trailing empty parts are dropped, so "a.b." gives two parts and parse returns null.
        val jwtParts = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        if (jwtParts.size != 3) {
            return null
        }
        val jwtHeader = Base64Coder.decode(jwtParts[0])
        val jwtBody = Base64Coder.decode(jwtParts[1])
        return JasperJwt(jwtHeader, jwtBody)
    }
}
