/*
 * Contract for sending one QoS event together with its attribute map.
 */
package axis.androidtv.sdk.app.newrelicqosalytics

interface NewRelicQosController {

    fun trackEvent(event: NewRelicQosEvent, attributes: NewRelicQosEventAttributes)
}
