/*
 * Declares a contract exposing a picture-in-picture flag and an on-demand player setup hook.
 */
package evdanix.awl.core.application

interface AwlPlayerApplication {
    val piPEnabled: Boolean
    fun configurePlayerIfNeeded()
}
