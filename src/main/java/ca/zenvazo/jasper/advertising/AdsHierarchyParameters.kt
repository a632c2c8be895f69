/*
 * Models an ad hierarchy result as either usable parameters or a data-free Invalid case.
 */
package ca.zenvazo.jasper.advertising

/**
 * Class representing the ad hierarchy parameters
 */
sealed class AdsHierarchyParameters {
    /**
     * customParams may be null, which differs from an empty list.
     */
    data class Parameters(
        val adUnit: String,
        val doRequestAds: Boolean,
        val customParams: List<Pair<String, String>>?
    ) : AdsHierarchyParameters()

    /**
     * Holds no fields, and every Invalid value is the same single instance.
     */
    object Invalid : AdsHierarchyParameters()
}
