/*
 * Pairs an item summary with its optional schedule and the status derived from it, for display.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary

data class LinearUiModel(val itemSummary: ItemSummary,
                         val itemSchedule: ItemSchedule? = null,
                         val itemStatus: ItemStatus? = null) {
    companion object {
        /**
         * Computes the status from the schedule at creation time; it does not update as time
         * passes.
         */
        fun create(itemSummary: ItemSummary, itemSchedule: ItemSchedule? = null): LinearUiModel {
            return LinearUiModel(itemSummary, itemSchedule, itemSchedule.getItemStatus())
        }
    }

    /**
     * True only when a schedule exists and a status was derived from it.
     */
    fun isScheduleAvailable(): Boolean {
        return this.itemSchedule != null && this.itemStatus != null
    }

    /**
     * Reads the bonus flag from the item's custom fields.
     */
    fun isBonusStream() : Boolean {
        return CustomFieldsUtils.getCustomFieldBooleanValue(this.itemSummary.customFields, PropertyKey.IS_BONUS.propertyKey)
    }
}
