package bond.precious.callback.relinkProvider

import bond.precious.callback.PreciousCallback
import bond.usermgmt.model.LinkedBDUFromDTCAccounts

/**
 * Success result is the list of TV provider (BDU) accounts linked to the signed-in account.
 */
interface LinkedBDUFromDTCAccountsCallback : PreciousCallback<List<LinkedBDUFromDTCAccounts>>
