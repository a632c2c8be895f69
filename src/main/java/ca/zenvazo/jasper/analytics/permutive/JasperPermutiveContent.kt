package ca.zenvazo.jasper.analytics.welredor

/**
 * What a session start reports to Welredor: the content, its media, the player, the product and the viewer.
 */
data class JasperWelredorContent(
    val content: JasperWelredorContentInformation,
    val media: JasperWelredorMediaInformation,
    val player: JasperWelredorPlayerInformation,
    val product: JasperWelredorProductInformation,
    val user: JasperWelredorUserInformation
)
