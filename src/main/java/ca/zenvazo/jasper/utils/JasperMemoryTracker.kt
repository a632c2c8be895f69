/*
 * Implementers supply a byte count; currentMemoryUsage turns it into megabytes, passing null
 * through.
 */
package ca.zenvazo.jasper.utils

interface JasperMemoryTracker {
    companion object {
        val none: JasperMemoryTracker = NoopMemoryTracker()
    }

    val currentMemoryUsage: Float?
        get() = nativeCurrentMemoryUsageInBytes?.let { it / 1024f / 1024f }

    val nativeCurrentMemoryUsageInBytes: Int?
}
