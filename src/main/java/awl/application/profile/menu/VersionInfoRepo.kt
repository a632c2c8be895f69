/*
 * Shared holder for the fetched linked provider accounts and the current provider ID.
 */
package awl.application.profile.menu

import bond.usermgmt.model.LinkedBDUFromDTCAccounts

class VersionInfoRepo(){

    var providersInfo:List<LinkedBDUFromDTCAccounts>?=null
    var currentProviderId: String? = null

}
