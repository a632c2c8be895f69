package bond.precious.callback.iap

import bond.SimpleProfile
import bond.precious.callback.PreciousCallback

/**
 * Restore purchase callback to be used to pass results of restore purchase operation back to the calling client.
 */
interface RestorePurchaseCallback : PreciousCallback<List<SimpleProfile>>
