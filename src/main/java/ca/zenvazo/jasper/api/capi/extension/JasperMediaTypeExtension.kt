package ca.zenvazo.jasper.api.capi.extension

import ca.zenvazo.jasper.api.model.JasperMedia

/**
 * The String Value for the CAPI service that represents this [JasperMedia.Type]
 */
val JasperMedia.Type.capiStringValue: String
    get() = when (this) {
        // The when is exhaustive, so each new type needs a string here. Values must stay lowercase
        // because lookups lowercase only their input.
        JasperMedia.Type.LINEAR -> "linear"
        JasperMedia.Type.CAMPAIGN -> "campaign"
        JasperMedia.Type.MOVIE -> "movie"
        JasperMedia.Type.MUSIC -> "music"
        JasperMedia.Type.NEWS -> "news"
        JasperMedia.Type.SERIES -> "series"
        JasperMedia.Type.SPECIAL -> "special"
        JasperMedia.Type.SPORTS -> "sports"
    }

/**
 * Gets the [JasperMedia.Type] from the capi string type value
 */
fun JasperMedia.Type.Companion.fromCapiTypeValue(typeValue: String?): JasperMedia.Type? {
    // A null or unknown value returns null; matching ignores case, so "SERIES" gives SERIES.
    return typeValue?.let {
        JasperMedia.Type.entries.firstOrNull { type ->
            type.capiStringValue == it.lowercase()
        }
    }
}
