package ca.zenvazo.jasper.advertising

/**
 * Class representing the ad parameters used to make ad requests
 *
 * @param adUnit [String] containing the ad unit
 * @param customParams [List<[Pair]<[String], [String]>>?] containing the ad custom parameters
 */
data class JasperDisplayAdParameters(
        val adUnit: String,
        val customParams: List<Pair<String, String>>?
)
