/*
 * Allows bookmarking only while the player state is PLAYING, and every other state yields false.
 */
package ca.zenvazo.jasper.player

object JasperKorePlayerStartBookmarkingWhilePlaying : (JasperPlayerState) -> Boolean {
    override fun invoke(it: JasperPlayerState): Boolean {
        return it == JasperPlayerState.PLAYING
    }
}
