package ca.zenvazo.jasper.api.config.models

/**
 * Which schedule field a live program shows as its title and as its description, as the brand's live
 * schedule configuration names it ("title"/"name", "short"/"long"); a missing or unknown value gives
 * the first strategy.
 */
object JasperLiveScheduleLabelStrategies {

    enum class Title(val configValue: String) {
        TITLE("title"),
        NAME("name");

        companion object {
            fun fromConfigValue(value: String?): Title =
                entries.firstOrNull { it.configValue.equals(value, ignoreCase = true) } ?: TITLE
        }
    }

    enum class Description(val configValue: String) {
        SHORT("short"),
        LONG("long");

        companion object {
            fun fromConfigValue(value: String?): Description =
                entries.firstOrNull { it.configValue.equals(value, ignoreCase = true) } ?: SHORT
        }
    }
}
