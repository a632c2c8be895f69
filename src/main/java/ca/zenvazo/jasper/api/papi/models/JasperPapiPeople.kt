/*
 * Serializable group of people under one role, decoded from text by a custom serializer into the
 * nested enum, with a derived flag marking cast groups.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiPeople(
    val people: List<PapiPeople>? = emptyList(),
    @Serializable(JasperPapiPeopleTypeSerializer::class)
    val role: Role? = null
) {
    private val type = role

    val isCastRole = type == Role.CAST

    enum class Role(val value: String) {
        CAST("cast"),
        CREATOR("creator"),
        WRITER("writer"),
        EXECUTIVE_PRODUCER("executive producer");

        companion object {
            /**
             * Matches ignoring case, so "Cast" gives CAST, while null or unknown text gives null.
             */
            fun fromTypeValue(typeValue: String?): Role? =
                typeValue?.let { typeToFind ->
                    values().find { it.value.equals(typeToFind, ignoreCase = true) }
                }
        }
    }
}
