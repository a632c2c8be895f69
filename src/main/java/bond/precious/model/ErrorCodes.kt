/*
 * Collects numeric error codes as mutable static values, so any caller can read or reassign them
 * at runtime. Members marked @JvmField are exposed to Java as plain static fields, and the rest
 * are reached through generated getters and setters on the object.
 */
package bond.precious.model

object ErrorCodes {
    @JvmField
    var GENERIC = 1050
    @JvmField
    var EMPTY = 1053
    @JvmField
    var UNAUTH = 1058
    var BAD_CREDENTIALS = 1059
    var FETCH_PROFILE_FAIL = 1060
    var RESTORE_PURCHASE_FAIL = 1061
    var RESTORE_PURCHASE_NOT_AVAILABLE = 1062
    var SUBSCRIPTION_STATE_NOT_FOUND = 1063
    var UNABLE_TO_RESOLVE_PATH = 1070
    var GRAPHQL_ERROR = 1071
    var REMOTE_CONFIG_ERROR = 1072
    @JvmField
    var NETWORK_FAIL = 1500
    var INTERNET_ERROR = 1501
    var CRED_NOTMATCH = 2069
    @JvmField
    var MAX_DEVICE_REACH = 2070
    var MAX_PROFILE_REACH = 2071
    @JvmField
    var FAIL_EMAIL_RECOVER = 3000
    @JvmField
    var FAIL_VERIFY_EMAIL = 3001
    var CONFIG_REMOTE_FAIL_WITH_CODE = 5003
    var CONFIG_REMOTE_EMPTY = 5004
    var CONFIG_REMOTE_PARSE_FAIL = 5100
    @JvmField
    var BDU_CONTENT_FAIL = 3750
    /**
     * Same value as INTERNET_ERROR, so a 1501 code alone cannot tell the two apart.
     */
    @JvmField
    var LOAD_MORE_FAIL = 1501
    @JvmField
    var LOAD_SEASON_FAIL = 1555
    var IAP_MIN_VERSION_NOT_MET = 7020
    @JvmField
    var LIVE_NO_SCHEDULES = 8075
}
