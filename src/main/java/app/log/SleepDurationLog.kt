/*
 * Formats a log line from the settings' duration, bounds and scale factor, the default duration
 * and a random value, labelling the durations in milliseconds and the scale factor and random
 * value unitless.
 */
package app.log

class SleepDurationLog(
    private val sleepSettings: SleepSettings,
    private val defaultSleepDuration: Int,
    private val randomValue: Int
) : () -> String {

    override fun invoke(): String {
        return "New sleep duration: ${sleepSettings.sleepDuration} ms. " +
            "Default sleep duration: $defaultSleepDuration ms. " +
            "Max sleep: ${sleepSettings.maxSleep} ms. " +
            "Min sleep: ${sleepSettings.minSleep} ms. " +
            "Scale factor: ${sleepSettings.scaleFactor} " +
            "randomValueBetweenSleepIntervals: $randomValue"
    }
}
