/*
 * Holds a collection's id, with a name that defaults to empty.
 */
package ca.zenvazo.jasper.api.model

data class JasperCollection(
    val id: String,
    val name: String = "",
)
