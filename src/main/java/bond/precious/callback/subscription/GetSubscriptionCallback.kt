/*
 * Fixes the PreciousCallback result type to a SimpleSubscription.
 */
package bond.precious.callback.subscription

import bond.precious.callback.PreciousCallback
import bond.precious.model.subscription.SimpleSubscription

interface GetSubscriptionCallback : PreciousCallback<SimpleSubscription>
