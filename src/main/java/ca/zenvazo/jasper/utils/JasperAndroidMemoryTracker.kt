/*
 * Reports the JVM heap in use, total minus free memory, in bytes.
 */
package ca.zenvazo.jasper.utils

class JasperAndroidMemoryTracker : JasperMemoryTracker {
    override val nativeCurrentMemoryUsageInBytes: Int?
        get() = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()).toInt()
}
