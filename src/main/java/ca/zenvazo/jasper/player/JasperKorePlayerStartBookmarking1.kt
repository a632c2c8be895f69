package ca.zenvazo.jasper.player

object JasperKorePlayerStartBookmarking1 : (JasperPlayerState) -> Boolean {
    override fun invoke(it: JasperPlayerState): Boolean {
        return it == JasperPlayerState.PLAYING
    }
}
