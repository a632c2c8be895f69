/*
 * Header strings: Authorization's name alone, and a full "Name: value" JSON Content-Type line.
 */
package evdanix.awl.network.core

object AwlHeaders {
    const val CONTENT_TYPE_JSON = "Content-Type: application/json"
    const val AUTHORIZATION = "Authorization"
}
