/*
 * Maps raw payment status strings to enum cases case-insensitively; unmatched or null input yields
 * NONE.
 */
package bond.usermgmt.model

enum class PaymentState(val rawValue: String?) {
    NONE(null),
    RECEIVED("RECEIVED"),
    PENDING("PENDING")
    ;

    companion object {
        fun from(value: String?): PaymentState {
            return entries.firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: NONE
        }
    }
}
