/*
 * Declares a heartbeat call that returns nothing, taking content, package, destination and token
 * strings.
 */
package ca.zenvazo.jasper.api.adapter

interface HeartbeatDataAdapter {
    fun heartbeat(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String
    )
}
