/*
 * Backs a developer options screen. It publishes the selected environment and an account info text
 * as LiveData. It also writes debug switches into the brand configuration and the price change
 * preference. setEnvironmentOptionsValues must run before set. The price change handlers store a
 * mocked notice period and a derived expected change time, which the getters read back.
 */
package awl.application.profile.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import awl.application.prefs.PriceChangePreference
import bond.core.BondApiAuthManager
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.models.SingleSelectableItem
import evdanix.awl.core.util.Environment
import evdanix.awl.extensions.orDef
import java.io.File
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

class DevOptionViewModel @Inject constructor(
    private val authManager: BondApiAuthManager,
    private val appData: AppData,
    private val priceChangePreference: PriceChangePreference,
    private val brandConfig: BrandConfiguration
) : ViewModel() {

    /**
     * lateinit: reading it in set before setEnvironmentOptionsValues has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var environmentOptions: List<EnvironmentDetail>

    private var _environmentSelected = MutableLiveData<SingleSelectableItem>()
    val environmentSelected: LiveData<SingleSelectableItem> = _environmentSelected

    private var _showDialog = MutableLiveData<String>()
    val showDialog: LiveData<String> = _showDialog

    fun setEnvironmentOptionsValues(valueList: List<EnvironmentDetail>) {
        this.environmentOptions = valueList
    }

    /**
     * Picks the first option whose name maps to the given environment through Environment.from;
     * with no match the selected value becomes null.
     */
    fun set(environment: Environment) {
        _environmentSelected.value =
            this.environmentOptions.firstOrNull { Environment.from(it.environmentName) == environment }
    }

    fun deleteAppData(directory: File) {
        directory.deleteRecursively()
    }

    /**
     * Account and profile lines appear only when their IDs are non-null; with neither, a
     * not-logged-in line takes their place, and the install ID is always appended. postValue lets
     * this run off the main thread.
     */
    fun onAccountInfoClicked() {
        val accountId = authManager.accountId
        var infoString = if (accountId != null) "Account ID: $accountId\n\n" else ""

        val profileId = authManager.profileId
        if (profileId != null) infoString += "Profile ID: $profileId\n\n"

        if (infoString.isEmpty()) infoString += "Not logged in yet.\n\n"

        val appInstallId = appData.installUUID
        infoString += "Install ID: $appInstallId"

        _showDialog.postValue(infoString)
    }

    fun doOnVerificationEmailChanged(state: Boolean) {
        brandConfig.isEmailVerificationFlowEnabled = state
    }

    fun doOnPriceChangeApiMockEnabled(enable: Boolean) {
        this.priceChangePreference.setPriceChangeDetailsMocked(enable)
    }

    /**
     * Empty input is ignored; otherwise the text must parse as a whole number of minutes or toLong
     * throws. Old data is cleared before the new values are written, and the expected time is now
     * plus twice the period, e.g. "30" gives now plus 60 minutes.
     */
    fun doOnPriceChangeNoticePeriodEntered(noticePeriodStr: String) {
        if (noticePeriodStr.isNotEmpty()) {
            val duration = Duration.ofMinutes(noticePeriodStr.toLong())
            this.priceChangePreference.clearData()
            this.priceChangePreference.setMockedPriceChangeNoticePeriod(noticePeriodStr)
            this.priceChangePreference.setExpectedPriceChangeTime(
                Instant.now().plus(duration).plus(duration).toString())
        }
    }

    fun isPriceChangeDetailsMocked(): Boolean {
        return this.priceChangePreference.isPriceChangeDetailsMocked().orDef(false)
    }

    fun getMockedNoticePeriod(): String {
        return this.priceChangePreference.getMockedPriceChangeNoticePeriod().orDef("")
    }
}
