package bond.usermgmt.model

/**
 * A store purchase to restore (or retry) on the account.
 */
class UserMgmtRestorePurchasePayload
