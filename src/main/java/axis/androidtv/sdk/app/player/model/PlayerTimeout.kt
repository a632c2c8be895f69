/*
 * Groups the player's connection, read and ad-loading timeouts. DEFAULT, the only preset, uses
 * 30000 for connection and read and 10000 for each ad timeout.
 */
package axis.androidtv.sdk.app.player.model

sealed class PlayerTimeout(
    val connectionTimeout : Int,
    val readTimeout : Int,
    val adsPreloadTimeout : Int,
    val adsVastLoadingTimeout : Int,
    val adsMediaLoadingTimeout : Int) {
    object DEFAULT :
            PlayerTimeout(30_000, 30_000, 10_000, 10_000, 10_000)
}
