package evdanix.awl.core.usecases

import bond.usermgmt.model.LinkedBDUFromDTCAccounts
import evdanix.awl.core.util.ApiResponse

/** Reads the TV-provider (BDU) accounts linked to the signed-in DTC account. */
interface ILinkedBDUFromDTCAccountsRepo {
    suspend fun getLinkedBDUFromDTCAccounts(): ApiResponse<List<LinkedBDUFromDTCAccounts>>
}
