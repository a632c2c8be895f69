package bond.precious.callback.unlinkBDUFromDTCAccount

import bond.precious.callback.PreciousCallback

/**
 * Success when user management removed the TV provider (BDU) link from the account.
 */
interface UnlinkBDUFromDTCAccountCallback : PreciousCallback<Unit>
