package bond.precious.callback.iap

import bond.precious.callback.PreciousCallback
import bond.usermgmt.model.ActiveSubscription

/**
 * Success result is the account's active store subscription.
 */
interface GetActiveSubscriptionCallback : PreciousCallback<ActiveSubscription>
