/*
 * Holds a token's value, type and expiresIn; expiresTime starts at zero.
 */
package capi.identity.repositories.net.model

class AkamaiToken(
        var value: String?,
        var tokenType: String?,
        var expiresIn: Long) {

    var expiresTime: Long = 0
}
