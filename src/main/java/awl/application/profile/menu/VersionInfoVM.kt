/*
 * Loads the linked accounts through BDURepo and keeps them, with the first account's provider ID,
 * in VersionInfoRepo. It publishes that first account, plus count and expiry text, as LiveData.
 * The expire button does nothing until doOnCreate has stored a provider ID, because expiring uses
 * that ID. All work runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package awl.application.profile.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bond.usermgmt.model.LinkedBDUFromDTCAccounts
import evdanix.awl.core.application.AppData
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.BDURepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class VersionInfoVM @Inject constructor(private val repo: VersionInfoRepo, private val bduRepo: BDURepo, private val appData: AppData) : ViewModel(){


    private val _linkedAccountInfo = MutableLiveData<LinkedBDUFromDTCAccounts>()
    val linkedAccountInfo: LiveData<LinkedBDUFromDTCAccounts> =
        _linkedAccountInfo

    private val _providersCount = MutableLiveData<String>()
    val providersCount: LiveData<String> =
        _providersCount

    private val _providersIsExpired = MutableLiveData<String>()
    val providersIsExpired: LiveData<String> =
        _providersIsExpired

    fun doOnCreate(){

        viewModelScope.launch {
            val res = bduRepo.getLinkedBDUFromDTCAccounts()
            val providers = (res as? ApiResponse.Success)?.data as List<LinkedBDUFromDTCAccounts>?
            repo.providersInfo = if(!providers.isNullOrEmpty()){providers}else{null}
            val mainProvider = repo.providersInfo?.first()
            repo.currentProviderId =  mainProvider?.providerId
            if (mainProvider != null){
                _linkedAccountInfo.value = mainProvider
            }
            // With no providers this shows "quantity is: 0", and the expiry line shows "is
            // expired: null".
            _providersCount.value = "quantity is: ${repo.providersInfo?.size.orDef(0)}"
            _providersIsExpired.value = "is expired: ${mainProvider?.expired}"

        }
    }

    fun doOnLinkProviderUnlinkBtnClick(){
        doUnlinkBDUFromDTCAccount()
    }

    fun doOnLinkProviderExpireBtnClick(){
        // Does nothing while no provider ID is stored.
        repo.currentProviderId?.let {  doExpireBDULinkFromAccount(it)}
    }

    private fun doExpireBDULinkFromAccount(providerId:String){
        viewModelScope.launch {
            val res = bduRepo.doExpireBDULinkFromAccountBy(providerId)
            if (res is ApiResponse.Success){
                // Only a successful expiry updates the relink flag, which is set from whether the
                // current profile is master and is echoed in the expiry text.
                appData.isRelinkingSubscriptionScreenSupposedPopUp = appData.currentProfile?.isMaster.orDef()
                _providersIsExpired.value = "is expired: ${appData.isRelinkingSubscriptionScreenSupposedPopUp}"
            }
        }
    }

    private fun doUnlinkBDUFromDTCAccount(){
        viewModelScope.launch {
            // The unlink result is not read, and no LiveData is refreshed afterwards.
            bduRepo.doUnlinkBDUFromDTCAccount()
        }
    }


}
