/*
 * Holds a nullable DRM level that stays null until some caller assigns it.
 */
package ca.zenvazo.jasper.common.player

class DrmLevelManager {
    var drmLevel: JasperDrmLevel? = null
}
