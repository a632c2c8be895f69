package bond.precious.callback.iap

import bond.precious.callback.PreciousCallback
import bond.usermgmt.model.UserMgmtSubscriptionStateResponsePayload

/**
 * Success result is the account a store purchase token belongs to and the state of its subscription.
 */
interface PurchaseTokenSubscriptionStateCallback : PreciousCallback<UserMgmtSubscriptionStateResponsePayload>
