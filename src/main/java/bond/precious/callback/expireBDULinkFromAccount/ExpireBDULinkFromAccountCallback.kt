package bond.precious.callback.expireBDULinkFromAccount

import bond.precious.callback.PreciousCallback

/**
 * Success when user management marked the TV provider (BDU) link of the account as expired.
 */
interface ExpireBDULinkFromAccountCallback : PreciousCallback<Unit>
