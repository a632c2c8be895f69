package ca.zenvazo.jasper.settings

/**
 * The viewer's stored player settings as the host app and the player read and change them.
 */
interface JasperUserSettings : JasperInternalUserSettings
