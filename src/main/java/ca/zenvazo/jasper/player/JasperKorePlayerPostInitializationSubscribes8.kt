package ca.zenvazo.jasper.player

object JasperKorePlayerPostInitializationSubscribes8 : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
