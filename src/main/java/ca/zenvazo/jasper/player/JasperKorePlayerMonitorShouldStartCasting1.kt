package ca.zenvazo.jasper.player

private object JasperKorePlayerMonitorShouldStartCasting1 :(Boolean) -> Boolean {
    /**
     * Identity mapping; the flag is returned unchanged.
     */
    override fun invoke(it: Boolean): Boolean = it
}
