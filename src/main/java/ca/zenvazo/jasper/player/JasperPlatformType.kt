/*
 * Lists device kinds, with UNKNOWN and UNSET kept as separate constants.
 */
package ca.zenvazo.jasper.player

enum class JasperPlatformType {
    DESKTOP,
    PHONE,
    TABLET,
    UNKNOWN,
    UNSET
}
