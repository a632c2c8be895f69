package ca.zenvazo.jasper.viewmodels.player.settings

/**
 * What the viewer shares from the share panel: the link, the embed code, or a social network.
 */
enum class ShareOption {
    LINK,
    EMBED,
    FACEBOOK,
    LINKEDIN,
    TWITTER
}
