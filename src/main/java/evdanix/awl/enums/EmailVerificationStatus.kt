package evdanix.awl.enums

/** Where the account's e-mail address stands in the verification flow, as user management reports it. */
enum class EmailVerificationStatus {
    VERIFIED,
    UNVERIFIED,
    EMAIL_SENT,
    UNKNOWN
}
