package ca.zenvazo.jasper.api.config

/**
 * The brands the player serves. [remoteConfigName] names the brand in the remote configuration (and is matched by
 * host apps), [brandName] is the name reported to analytics.
 */
enum class JasperBrand(val remoteConfigName: String, val brandName: String) {
    ACCUWEATHER("accuweather", "AccuWeather"),
    BELL_MEDIA("bellmedia", "Bell Media"),
    BELL_MEDIA_DISTRIBUTION("bellmediadistribution", "Bell Media Distribution"),
    BNN("bnn", "BNN"),
    CP24("cp24", "CP24"),
    CRAVE("crave", "Crave"),
    CTV_HUB("ctv", "CTV"),
    CTV_NEWS("ctvnews", "CTV News"),
    LIFESTYLE("lifestyle", "Lifestyle"),
    NOOVO("noovo", "Noovo"),
    NOOVO_INFO("noovoinfo", "Noovo Info"),
    NOOVO_MOI("noovomoi", "Noovo Moi"),
    TSN("tsn", "TSN"),
    RDS("rds", "RDS")
}
