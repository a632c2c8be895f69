package ca.zenvazo.jasper.player

private object EmbedUrlGetter :
    (JasperPlaybackSessionInfo) -> String? {
    override fun invoke(playbackSessionInfo: JasperPlaybackSessionInfo) = playbackSessionInfo.embedUrl
}
