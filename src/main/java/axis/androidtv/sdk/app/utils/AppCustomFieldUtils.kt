package axis.androidtv.sdk.app.utils

import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.AppConfigGeneral
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.PageEntry

/**
 * Read as a double and truncated to a whole number, so 12345.0 gives "12345".
 */
private const val KEY_MEDIA_ID = "MediaId"
private const val KEY_COLLECTION_ID = "CollectionId"
private const val KEY_PAPI_COLLECTION = "papiCollection"
private const val KEY_PAPI_LANGUAGE = "papiLanguage"
private const val KEY_CACHE_QUERY_PARAMETER = "cacheQueryParameter"
private const val KEY_TRACKING_BEACON_URL = "Tracking_Beacon_URL"
private const val KEY_CLICKING_BEACON_URL = "Clicking_Beacon_URL"
private const val KEY_DESTINATION_CODE = "destinationcode"
/**
 * Returned by the String getters when the source object, its custom fields or the key is missing.
 */
private const val DEFAULT_STRING_VALUE = ""


/**
 * Returns String mediaId parsed from a raw value.
 * @param customFields raw custom fields
 */
fun getMediaIdCustomFields(customFields: Any?) =
    customFields?.let {
        CustomFieldsUtils.getCustomFieldDoubleValue(it, KEY_MEDIA_ID).toLong().toString()
    } ?: DEFAULT_STRING_VALUE

/**
 * Returns String collectionId parsed from the PageEntry.
 * @param pageEntry page entry holding the custom fields
 */
fun getCollectionIdCustomFields(pageEntry: PageEntry?) =
    pageEntry?.customFields?.let {
        CustomFieldsUtils.getCustomFieldDoubleValue(it, KEY_COLLECTION_ID).toLong().toString()
    } ?: DEFAULT_STRING_VALUE

/**
 * Returns String papiCollection id parsed from the PageEntry.
 * @param pageEntry page entry holding the custom fields
 */
fun getPapiCollectionCustomFields(pageEntry: PageEntry?) =
    getCustomFields(pageEntry, KEY_PAPI_COLLECTION)

/**
 * Returns String papiLanguage parsed from the PageEntry.
 * @param pageEntry page entry holding the custom fields
 */
fun getPapiLanguageCustomFields(pageEntry: PageEntry?) =
    getCustomFields(pageEntry, KEY_PAPI_LANGUAGE)

/**
 * Returns the text before the first '.', e.g. "123.0" gives "123". A value with no '.' is returned
 * whole.
 */
fun getCustomFields(pageEntry: PageEntry?, fieldId: String): String {
    val customFields = pageEntry?.customFields ?: return DEFAULT_STRING_VALUE
    return CustomFieldsUtils.getCustomFieldStringValue(customFields, fieldId)?.split(Regex("\\."))?.firstOrNull()
        ?: DEFAULT_STRING_VALUE
}

/**
 * Returns String tracking beacon url parsed from the ItemList.
 * @param itemList item list holding the custom fields
 */
fun getTrackingBeaconUrl(itemList: ItemList?) =
    itemList?.customFields?.let {
        // The URL is returned as stored, without cutting at '.'.
        CustomFieldsUtils.getCustomFieldStringValue(it, KEY_TRACKING_BEACON_URL)
    } ?: DEFAULT_STRING_VALUE

/**
 * Returns String clicking beacon url parsed from the ItemList.
 * @param itemList item list holding the custom fields
 */
fun getClickingBeaconUrl(itemList: ItemList?) =
    itemList?.customFields?.let {
        CustomFieldsUtils.getCustomFieldStringValue(it, KEY_CLICKING_BEACON_URL)
    } ?: DEFAULT_STRING_VALUE

/**
 * Returns String cache query parameter parsed from the appConfigGeneral.
 */
fun getCacheQueryParameter(appConfigGeneral: AppConfigGeneral?) =
    appConfigGeneral?.customFields?.let {
        // Unlike the getters above, this returns null rather than an empty string when nothing is
        // found.
        CustomFieldsUtils.getCustomFieldStringValue(it, KEY_CACHE_QUERY_PARAMETER)
    }

/**
 * Returns String destination code parsed from the ItemSummary.
 * @param itemSummary contains custom fields with destination code
 */
fun getDestinationCode(itemSummary: ItemSummary?) =
    itemSummary?.customFields?.let {
        // Nullable; null when the item, its custom fields or the key is missing.
        CustomFieldsUtils.getCustomFieldStringValue(it, KEY_DESTINATION_CODE)
    }

/**
 * Returns String papiCollection value parsed from the custom fields.
 * @param customFields raw custom fields
 */
fun getPAPICollectionID(customFields: Any?) =
    customFields?.let {
        // Returns the raw value without cutting at '.', unlike getPapiCollectionCustomFields.
        CustomFieldsUtils.getCustomFieldStringValue(it, KEY_PAPI_COLLECTION)
    }
