/*
 * Fixes the PreciousCallback result type to a Boolean value.
 */
package bond.precious.callback.iap

import bond.precious.callback.PreciousCallback

interface VerifyPurchaseCallback : PreciousCallback<Boolean>
