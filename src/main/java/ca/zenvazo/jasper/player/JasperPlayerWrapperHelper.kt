/*
 * Fixes the wrapper type T so that callers can fetch a player's wrapper with that type.
 */
package ca.zenvazo.jasper.player

class JasperPlayerWrapperHelper<T : JasperPlatformPlayer> {
    fun getWrapper(korePlayer: JasperKorePlayer): T? {
        return korePlayer.getWrapper()
    }
}
