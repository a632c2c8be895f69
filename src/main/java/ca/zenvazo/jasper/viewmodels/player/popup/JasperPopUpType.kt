/*
 * Each entry bundles four translation keys. The arguments are positional, so their order must
 * match the constructor; swapping two lines swaps the texts shown.
 */
package ca.zenvazo.jasper.viewmodels.player.popup

import ca.zenvazo.jasper.localization.JasperKWordTranslation

/**
 * Kinds of confirmation popup, each with the texts of its title, description and two buttons.
 */
enum class JasperPopUpType(
    val titleKey: JasperKWordTranslation,
    val descriptionKey: JasperKWordTranslation,
    val acceptButtonKey: JasperKWordTranslation,
    val declineButtonKey: JasperKWordTranslation
) {
    /**
     * Generic confirmation texts.
     */
    BASE(
        JasperKWordTranslation.CONFIRMATION_POPUP_BASE_TITLE,
        JasperKWordTranslation.CONFIRMATION_POPUP_BASE_DESCRIPTION,
        JasperKWordTranslation.CONFIRMATION_POPUP_BASE_ACCEPT,
        JasperKWordTranslation.CONFIRMATION_POPUP_BASE_DECLINE
    ),
    /**
     * Texts whose keys are the Wi-Fi-only confirmation keys, used by the finish-content popup.
     */
    WIFI_ONLY_FINISH_CONTENT(
        JasperKWordTranslation.CONFIRMATION_POPUP_WIFI_ONLY_TITLE,
        JasperKWordTranslation.CONFIRMATION_POPUP_WIFI_ONLY_DESCRIPTION,
        JasperKWordTranslation.CONFIRMATION_POPUP_WIFI_ONLY_ACCEPT,
        JasperKWordTranslation.CONFIRMATION_POPUP_WIFI_ONLY_DECLINE
    )
}
