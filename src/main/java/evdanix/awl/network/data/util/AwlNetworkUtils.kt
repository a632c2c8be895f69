/*
 * Declares a singleton object in this package that holds no members.
 */
package evdanix.awl.network.data.util

object AwlNetworkUtils
