/*
 * Lists character edge styles for text tracks: key() gives the lowercased constant name, so
 * DROP_SHADOW gives "drop_shadow", while displayName() returns the stored label.
 */
package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.api.config.JasperPickerValue

enum class JasperCharacterEdge(
    private val characterEdgeName: String
): JasperPickerValue {
    DROP_SHADOW("Drop Shadow"),
    RAISED("Raised"),
    DEPRESSED("Depressed"),
    OUTLINE("Outline"),
    NONE("None");

    override fun key(): String = this.name.lowercase()

    override fun displayName(): String = characterEdgeName
}
