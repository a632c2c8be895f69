/*
 * Turns a destination code into its brand title. The code must match a DestinationType code
 * exactly, case included, and a null or unknown code returns null.
 */
@file:JvmName("DestinationTypeKt")

package axis.androidtv.sdk.app.template.pageentry.model

fun getBrandByDestinationCode(destinationCode: String?): String? {
    destinationCode?.let { destination ->
        val destinationType = DestinationType.values().toMutableList().firstOrNull {
            // This is case-sensitive, unlike DestinationType.getByCode, so "CTV_HUB" finds no
            // brand here.
            destination == it.value
        }
        destinationType?.let {
            return it.title
        }
    }

    return null
}
