/*
 * Offers a wall-clock timing wrapper, a read-only view of a keyed measurement map, and string keys
 * naming app startup and row-loading milestones.
 */
package evdanix.awl.core.util

import java.util.Collections
import java.util.LinkedHashMap

object ProfileMeasurementMng {
    private val TAG = javaClass.name

    private val measurementMap = LinkedHashMap<String, MeasurementStatistics>()
    /**
     * Callers get a live read-only view: later changes show through, but writes throw
     * UnsupportedOperationException.
     */
    fun getMeasurementMap(): Map<String, MeasurementStatistics> {
        return Collections.unmodifiableMap(measurementMap)
    }

    @Synchronized
    fun startMeasurementBy(key: String) {
    }

    @Synchronized
    fun endMeasurementBy(key: String) {
    }

    @Synchronized
    fun printExeTimeBy(key: String) {
    }

    /**
     * Both times are mutable, so an entry can be started and completed later; start 1000 and end
     * 1250 give 250, and exeTime is negative while endTime is still 0.
     */
    data class MeasurementStatistics(var startTime: Long, var endTime: Long = 0L) {
        fun exeTime(): Long {
            return endTime - startTime
        }
    }

    /**
     * Runs the block, passes the elapsed milliseconds to loggingFunction, then returns the block's
     * result; if the block throws, nothing is logged.
     */
    fun <T> measureTimeMillis(loggingFunction: (Long) -> Unit, function: () -> T): T {
        // currentTimeMillis is wall-clock time, so a clock change during the block skews the
        // duration.
        val startTime = System.currentTimeMillis()

        val result = function.invoke()

        loggingFunction.invoke(System.currentTimeMillis() - startTime)
        return result
    }

    const val key_main_activity_started = "(1) main activity started (from App launch)"
    const val key_launch_app = "(3) launch app method"
    const val key_get_navigation_tabs = "(4) get navigation tabs"
    const val key_check_app_update_execution_time = "(2) check app update execution time"
    const val key_rotator_home_screen_frag_created = "rotator home screen fragment created (from App launch)"
    const val key_retrieved_rows = "retrieved rows (actual query time)"
    const val key_retrieved_rows_content = "retrieved rows content (actual query time)"
    const val key_application_splash_screen_end_visibility = "application splash screen end visibility (from App launch)"
    const val key_application_started_first_mock_visibility_time = "application started first mock on display visibility time (from App launch)"
    const val key_application_started_row_content_first_visibility_time = "application started row content first visibility time (from App launch)"
    const val key_application_started_entire_loading_time = "application started entire loading time (from App launch)"
    const val key_started_to_get_rows = "(final) started to get rows (from App launch)"
    const val key_main_activity_on_create_loading_time = "main activity on create loading time"
}
