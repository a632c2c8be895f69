package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperAdBreak

private object NonEmptyAdBreaks :
    (Pair<List<JasperAdBreak>, List<JasperAdBreak>>) -> List<JasperAdBreak> {
    /**
     * The first list wins whenever it is non-empty; ([], [b1]) gives [b1].
     */
    override fun invoke(adBreaks: Pair<List<JasperAdBreak>, List<JasperAdBreak>>) =
        adBreaks.let { (ssaiAdBreaks, cmsdAdBreaks) ->
            ssaiAdBreaks.ifEmpty { cmsdAdBreaks }
        }
}
