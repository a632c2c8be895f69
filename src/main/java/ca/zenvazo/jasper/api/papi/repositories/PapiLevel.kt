/*
 * Detail levels a request can ask for; level is the string sent.
 */
package ca.zenvazo.jasper.api.papi.repositories

enum class PapiLevel(val level: String) {

    BASIC("BASIC"),

    ENRICHED("ENRICHED"),

    COMPLETE("COMPLETE")
}
