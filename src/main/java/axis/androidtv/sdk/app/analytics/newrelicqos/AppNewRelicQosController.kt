/*
 * Sends QoS events to New Relic as custom events, gated by a remote config switch. The switch is
 * read once when the controller is built, so later config changes do not affect this instance.
 * Every tracked event is recorded under the NR_VIDEO_EVENT event name, with the specific event
 * name stored in its "actionName" attribute.
 */
package axis.androidtv.sdk.app.analytics.newrelicqos

import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEvent
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEventAttributes

import com.newrelic.agent.android.NewRelic

class AppNewRelicQosController(configActions: ConfigActions) : NewRelicQosController {

    /**
     * Tracking is on unless the custom field is set: a missing field gives true, "On" gives true,
     * and any other value, "on" included, gives false.
     */
    private val isNewRelicEnabled: Boolean =
        configActions.configModel.getCustomField(CustomFieldsUtils.getNewRelicEnabledCustomFieldName())
            .map { s -> s == "On" }.orElse(true)!!

    override fun trackEvent(event: NewRelicQosEvent, attributes: NewRelicQosEventAttributes) {
        if (isNewRelicEnabled) {
            AxisLogger.instance()
                .d("NewRelicQosController trackEvent: " + event.eventName + " --> " + attributes.attributes)
            // This changes the attributes object the caller passed in.
            attributes.setAttribute("actionName", event.eventName)
            if (!NewRelic.recordCustomEvent(
                    NewRelicQosEvent.NR_VIDEO_EVENT.eventName,
                    attributes.attributes
                )
            ) {
                // A failed record is only logged; the event is neither retried nor queued.
                AxisLogger.instance().e("Failed to recordCustomEvent. Maybe the NewRelicAgent is not initialized or the attribute list contains invalid/empty values.")
            }
        }
    }
}
