/*
 * Immutable holder of title, description, genres, cast and rating codes; every field defaults to
 * null.
 */
package evdanix.awl.repositories.models

data class MoreInfo(
    val posterImage:String?=null,
    val title:String?=null,
    val description:String?=null,
    val genres:List<String>?=null,
    val maturityRating:List<String>?=null,
    val cast:List<Cast>?=null,
    val agvotCode:String?=null,
    val qfrCode:String?=null
)
