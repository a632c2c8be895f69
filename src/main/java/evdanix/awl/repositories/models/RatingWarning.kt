/*
 * Holds a rating warning code with English and French display labels, none nullable.
 */
package evdanix.awl.repositories.models

data class RatingWarning(
    val code: String,
    val displayLabelEn:String,
    val displayLabelFr:String
)
