/*
 * Gson model of an owner's Id and Name, both nullable.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class Owner {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
