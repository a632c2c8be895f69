/*
 * Holds a device's model string and name, compared by value.
 */
package bell.util

data class DeviceModel(val model: String, val name: String)
