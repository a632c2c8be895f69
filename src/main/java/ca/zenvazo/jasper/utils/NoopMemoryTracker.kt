/*
 * A memory tracker that always reports zero bytes, so usage reads 0.
 */
package ca.zenvazo.jasper.utils

class NoopMemoryTracker : JasperMemoryTracker {
    override val nativeCurrentMemoryUsageInBytes: Int?
        get() = 0
}
