/*
 * Collects event attributes in a map; setAttribute replaces a duplicate name and returns its
 * previous value.
 */
package axis.androidtv.sdk.app.newrelicqosalytics

class NewRelicQosEventAttributes {
    val attributes: MutableMap<String, Any> = HashMap()

    fun setAttribute(name: String, value: Any): Any? = attributes.put(name, value)
}
