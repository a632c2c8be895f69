package bond.usermgmt.model

/**
 * User management's answer to a restore or retry of a purchase.
 */
class UserMgmtRestoreResponsePayload
