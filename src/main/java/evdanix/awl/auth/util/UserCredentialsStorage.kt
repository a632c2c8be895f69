/*
 * Mutable holder for email, phone and password, each empty until assigned.
 */
package evdanix.awl.auth.util

class UserCredentialsStorage {
    var emailAddress = ""
    var phoneNumber = ""
    var password = ""
}
