package axis.androidtv.sdk.app.brazeanalytics

import com.appboy.models.outgoing.AppboyProperties

/**
 * The title a browse event (a bookmark added or removed, a search result opened) is about.
 */
data class BrazeBrowseData(var contentTitle: String? = null) {

    fun toAppboyProperties(): AppboyProperties {
        val props = AppboyProperties()
        addPropertyIfValueNotNull(props, "content_title", contentTitle)
        return props
    }
}

/**
 * Sets the property only when there is a value, so an event carries no empty fields.
 */
fun addPropertyIfValueNotNull(props: AppboyProperties, key: String, value: String?) {
    value?.let { props.addProperty(key, it) }
}
