/*
 * Holds an email address and whether it exists; both fields are required and non-null.
 */
package evdanix.hagrid.model

data class UserInfo(
    val emailAddress: String,
    val emailExist: Boolean,
)
