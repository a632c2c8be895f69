/*
 * Mutable holder for one package's display fields; every field defaults to empty strings.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.model

/**
 * Holds five detail slots, each a pair of strings that defaults to two empty strings.
 */
data class CraveIapPackageModel (
    var logo: String = "",
    var packageName: String = "",
    var packageSubName: String = "",
    var packagePrice: String = "",
    var priceCondition: String = "" ,
    var detail1 : Pair<String, String> = Pair("",""),
    var detail2 : Pair<String, String> = Pair("",""),
    var detail3 : Pair<String, String> = Pair("",""),
    var detail4 : Pair<String, String> = Pair("",""),
    var detail5 : Pair<String, String> = Pair("","")
)
