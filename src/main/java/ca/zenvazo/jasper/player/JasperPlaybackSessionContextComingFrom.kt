package ca.zenvazo.jasper.player

/**
 * The origin stored in JasperPlaybackSessionContext.comingFrom.
 */
enum class JasperPlaybackSessionContextComingFrom {
    INITIAL_PLAYBACK,
    UP_NEXT,
    EPISODE_SELECTOR,
    WATCH_AGAIN,
    RELATED_CONTENT,
    RELOAD_PLAYER,
    CAST,
    EXTERNAL,
}
