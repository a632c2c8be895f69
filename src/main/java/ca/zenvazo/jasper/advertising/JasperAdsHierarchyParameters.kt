/*
 * Represents ad hierarchy parameters as either a full Parameters set or the single Invalid case.
 */
package ca.zenvazo.jasper.advertising

sealed class JasperAdsHierarchyParameters {
    data class Parameters(val adUnit: String, val shouldRequestVideoAds: Boolean, val customParams: List<Pair<String, String>>?) :
        JasperAdsHierarchyParameters()

    data object Invalid : JasperAdsHierarchyParameters()
}
