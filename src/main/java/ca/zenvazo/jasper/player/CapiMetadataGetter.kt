package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata

private object CapiMetadataGetter :
    (JasperPlaybackSessionInfo) -> JasperCapiContentMetadata {
    /**
     * The metadata is typed non-null, so unlike the embed URL there is no empty case.
     */
    override fun invoke(playbackSessionInfo: JasperPlaybackSessionInfo) = playbackSessionInfo.metaData
}
