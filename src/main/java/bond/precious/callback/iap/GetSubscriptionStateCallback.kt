/*
 * Fixes the PreciousCallback result type to an IAP_SUBSCRIPTION_STATE value.
 */
package bond.precious.callback.iap

import bond.precious.callback.PreciousCallback

interface GetSubscriptionStateCallback : PreciousCallback<IAP_SUBSCRIPTION_STATE>
