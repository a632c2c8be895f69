package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.api.config.JasperPickerValue

/**
 * `JasperFontFamily` defines the parameters available to customize the font of subtitles.
 */
enum class JasperFontFamily(
    val fontValue: String,
    private val fontName: String
): JasperPickerValue {
    /**
     * The name of the font "monospace, serif"
     */
    MONOSPACE_SERIF("monospace, serif", "Monospace serif"),
    /**
     * The name of the font "serif"
     */
    SERIF("serif", "Serif"),
    /**
     * The name of the font "monospace, sans-serif"
     */
    MONOSPACE_SANS_SERIF("monospace, sans-serif", "Monospace sans serif"),
    /**
     * The name of the font "'Open Sans', sans-serif"
     */
    SANS_SERIF("'Open Sans', sans-serif", "Sans serif"),
    /**
     * The name of the font "casual"
     */
    CASUAL("casual", "Casual"),
    /**
     * The name of the font "cursive"
     */
    CURSIVE("cursive", "Cursive"),
    /**
     * The name of the font "small-caps"
     */
    SMALL_CAPS("small-caps", "Small caps"),
    /**
     * The name of the font "Arial"
     */
    ARIAL("Arial", "Arial");

    /**
     * Label for the picker. fontValue holds a comma-separated family list such as "'Open Sans',
     * sans-serif", so it is kept apart from this readable name.
     */
    override fun displayName(): String {
        return fontName
    }

    /**
     * Key comes from the constant name, e.g. MONOSPACE_SANS_SERIF gives "monospace_sans_serif", so
     * renaming a constant changes its key.
     */
    override fun key(): String {
        return name.lowercase()
    }
}
