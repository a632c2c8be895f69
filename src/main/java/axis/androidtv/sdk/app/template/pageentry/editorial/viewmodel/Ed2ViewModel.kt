/*
 * Adapts a TextEntryViewModel for an editorial row. Text, title and page entry are forwarded from
 * it on every read. Tag line, alignment and text colour are looked up in the entry's properties,
 * each with a fallback.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel

import android.content.Context

import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.template.pageentry.TextEntryViewModel

class Ed2ViewModel(private val textEntryViewModel: TextEntryViewModel) {

    /**
     * Starts false and is never set in this class, so callers own this flag.
     */
    var isLoaded: Boolean = false

    val text: String
        get() = textEntryViewModel.text

    val rowTitle: String
        get() = textEntryViewModel.rowTitle

    val customTagLine: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE)

    /**
     * The properties are read through on every access, so the getters below always see the wrapped
     * model's current properties.
     */
    private val pageEntryProperties: PageEntryProperties
        get() = textEntryViewModel.pageEntryProperties

    val pageEntry: PageEntry
        get() = textEntryViewModel.pageEntry

    /**
     * LEFT is passed as the value to use when the entry carries no alignment property.
     */
    val textHorizontalAlignment: PropertyValue
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT)

    fun getTextColorProperty(context: Context, fallbackColor: Int): ColorProperty {
        // fallbackColor is a resource id that UiUtils turns into a colour value, paired with 100.0
        // and passed as the fallback when TEXT_COLOR is not set.
        val fallBackColorProperty = ColorProperty(UiUtils.getColorResource(context, fallbackColor), 100.0)
        return pageEntryProperties.getColorProperty(PropertyKey.TEXT_COLOR, fallBackColorProperty)
    }
}
