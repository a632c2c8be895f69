/*
 * Format string for a JSON Authorization payload: platform first, then access token.
 */
package evdanix.awl.network.core

object FormattingHeaderValues {
    const val AUTH_TOKEN_FORMAT = "{\"platform\":\"%s\", \"accessToken\":\"%s\"}"
}
