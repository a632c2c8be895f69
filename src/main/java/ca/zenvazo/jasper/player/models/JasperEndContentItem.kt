/*
 * Closed set of end-content choices: the default end screen, one up-next item, or a list of
 * watch-next items, so a when can cover every case.
 */
package ca.zenvazo.jasper.player.models

sealed class JasperEndContentItem {
    data object JasperDefaultEndScreen : JasperEndContentItem()

    data class JasperUpNextContentItem(
        val contentItem: JasperUpNextMetadata,
    ) : JasperEndContentItem()

    data class JasperWatchNextContentItem(
        val contentItems: List<JasperWatchNextMetadata>,
    ) : JasperEndContentItem()
}
