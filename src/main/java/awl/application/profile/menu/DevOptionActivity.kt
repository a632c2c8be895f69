/*
 * Provides a developer options screen that switches the backend environment, sets mocked in-app
 * purchase price-change values, toggles email verification, shows account info and launches the
 * opt-in, auth and repackaging settings flows. onCreate builds the environment list from the asset
 * config and hands it to the view model, and onStart gives the same list to a fresh selector
 * adapter. A pick in the selector reaches onChanged, which passes it to the view model and sets a
 * flag. The environmentSelected observer wipes local data when the environment differs from
 * appData, and onDestroy ends the process once the flag is set.
 */
package awl.application.profile.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import awl.application.AwlApplication
import awl.application.R
import awl.application.databinding.DevOptionLayoutBinding
import awl.application.network.error.AlertDialogMessage
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.singleSelectList.SelectorType
import awl.application.widget.singleSelectList.SingleSelectAdapter
import ca.zenvazo.optinlibrary.OptIn
import ca.zenvazo.optinlibrary.activities.OptInActivity
import ca.zenvazo.optinlibrary.common.network.NetworkRequestManager
import ca.zenvazo.optinlibrary.config.OptInConfig
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.models.SingleSelectableItem
import evdanix.awl.core.util.Environment
import java.io.File

@AndroidEntryPoint
class DevOptionActivity : Hilt_DevOptionActivity(), Observer<SingleSelectableItem> {

        /**
         * Assigned in onCreate and read in onStart, which always runs after it, so the lateinit is
         * set before use.
         */
        private lateinit var environmentDetails: List<EnvironmentDetail>

        /**
         * Same container id that the repackaging button's replace transaction targets.
         */
        override fun getFragmentContainerResId(): Int = R.id.fragment_content

        private val vm: DevOptionViewModel by viewModels()
        private lateinit var binding: DevOptionLayoutBinding
        /**
         * Rebuilt on every opt-in click and stays null when the remote config has no optin
         * section.
         */
        private var optInConfig: OptInConfig? = null
        /**
         * Set only in onChanged and checked in onDestroy to decide whether to kill the process.
         */
        private var wasEnvironmentChanged: Boolean = false
        private var isMParticleChanged: Boolean = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = DevOptionLayoutBinding.inflate(layoutInflater)
            setContentView(binding.root)

        // Each asset-configured environment becomes an EnvironmentDetail with its id as a string,
        // e.g. an envId of 3 is stored as "3".
        val allEnvironments = AppConfig.Util(
            assets
        ).getAllEnvironments()
        val list: MutableList<EnvironmentDetail> = ArrayList<EnvironmentDetail>()
        for (environment in allEnvironments) {
            list.add(EnvironmentDetail(environment.envName, environment.envId.toString()))
        }

        environmentDetails = list

        // Joins name and code, e.g. name "5.0" with code 120 shows "5.0 (120)".
        binding.versionInfo.text = String.format(AwlApplication.VERSION_NAME + " (" + AwlApplication.VERSION_CODE + ")")
        vm.setEnvironmentOptionsValues(environmentDetails)
        vm.environmentSelected.observe(this, { selectedItem ->
            selectedItem?.let { theSelectedItem ->
                binding.envSelectView.updateSelection(theSelectedItem)
                // Data is wiped only when the name maps to a different environment than appData
                // holds, so re-sending the current one (as onStart does) leaves data alone; the
                // comparison needs the old value, so the assignment comes after the wipe.
                if (Environment.from(theSelectedItem.name) != appData.currentEnvironment) {
                    // Switching environments wipes the app's local data
                    cacheDir.parent?.let { vm.deleteAppData(File(it)) }
                    appData.currentEnvironment = Environment.from(theSelectedItem.name)
                }
            }
        })

            // Initial values are set before the listeners are attached further down, so seeding
            // the views does not call the view model's doOn handlers.
            binding.switchIapMockPriceChangeDetails.isChecked = vm.isPriceChangeDetailsMocked()
            binding.etIapMockPriceChangeNoticePeriod.setText(vm.getMockedNoticePeriod())

            vm.showDialog.observe(this, { accInfo ->
                accInfo?.let {
                    // Both branches return false, and only the close branch dismisses, so copying
                    // leaves the dialog open.
                    showInformationDialog(
                        AlertDialogMessage(
                            this,
                            "Account Info",
                            it,
                            R.string.close,
                            R.string.copy_clipboard,
                            AlertDialogAction(
                                AlertDialogActionCode.DISMISS_DIALOG,
                                AlertDialogActionCode.COPY_CLIPBOARD
                            )
                        )
                    ) { dialog, action ->
                        if (action == AlertDialogActionCode.COPY_CLIPBOARD) {
                            // Copy text to clipboard
                            val clipboard = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                            // The safe cast means a missing clipboard service silently skips the
                            // copy.
                            clipboard?.setPrimaryClip(ClipData.newPlainText("Account Info", it))
                            false
                        } else {
                            dialog?.dismiss()
                            false
                        }
                    }
                }
            })

        binding.launchOptIn.setOnClickListener {
            // Nothing happens when remoteConfig or its optin block is null.
            AwlApplication.remoteConfig?.optin?.let { optIn ->
                optInConfig = OptInConfig.Builder(optIn)
                    .setAuthToken("YOUR_OPTIN_AUTH_TOKEN")
                    .setDefaultLanguageCode(OptInConfig.LanguageCode.ENGLISH)
                    .setToolbarLogoResourceId(R.drawable.ic_brand_logo)
                        .build(this)
                // The network manager is initialised and the config placed on the OptIn singleton
                // before OptInActivity is started.
                optInConfig?.let { config ->
                    NetworkRequestManager.init(this)
                    val intent = Intent(this, OptInActivity::class.java)
                    OptIn.getInstance().setConfig(config)
                    startActivity(intent)
                }
            }
        }

        binding.launchAwlAuth.setOnClickListener {
            // Both auth buttons use the same launcher and differ only in which string resource
            // gives the URI.
            launchAwlAuthActivity(Uri.parse(getResources().getString(evdanix.awl.auth.R.string.uri_frontdoor)));
        }

        binding.launchManageSubscription.setOnClickListener {
            launchAwlAuthActivity(Uri.parse(getResources().getString(evdanix.awl.auth.R.string.uri_manage)));
        }

            // The container is made visible first, and the transaction is not added to the back
            // stack; onBackPressed hides the container instead.
            binding.craveRepackagingSettingsBtn.setOnClickListener {
                showCraveRepackagingSettings(View.VISIBLE)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, CraveRepackagingSettingsFragment.newInstance())
                    .commit()
            }

        with(binding) {
            with(vm) {
                // Every toggle and every finished text edit goes straight to the view model,
                // including an emptied field.
                switchIapMockPriceChangeDetails.setOnCheckedChangeListener { _, isChecked ->
                    doOnPriceChangeApiMockEnabled(isChecked)
                }
                etIapMockPriceChangeNoticePeriod.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(edt: Editable?) {
                        doOnPriceChangeNoticePeriodEntered(edt.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })

                switchEnableEmailVerification.setOnCheckedChangeListener { _, isChecked ->
                    doOnVerificationEmailChanged(isChecked)
                }

                accountInfo.setOnClickListener {
                    onAccountInfoClicked()
                }
            }
        }
    }

    /**
     * A new adapter is built on each start with the stored environment list, and this activity
     * observes its event both as lifecycle owner and observer.
     */
    override fun onStart() {
        super.onStart()
        val selectedEnvironment = appData.currentEnvironment

        binding.envSelectView.setAdapter(SingleSelectAdapter(SelectorType.ENVIRONMENT_SELECTION).also {
            it.setDataList(environmentDetails)
            it.event.observe(this, this)
        })

        // Pushes the stored environment so the selector reflects it; being equal to appData, it
        // triggers no wipe.
        vm.set(selectedEnvironment)
    }

    override fun onChanged(value: SingleSelectableItem) {
        // Only EnvironmentDetail selections are handled; other item types are ignored.
        if (value is EnvironmentDetail) {
            // Update the view model with the new environment selection
            vm.set(Environment.from(value.environmentName))
            wasEnvironmentChanged = true
            Toast.makeText(this, "reopen the app after selection", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ending the process forces a restart so the new environment is picked up, matching the
        // toast's instruction to reopen the app.
        if (wasEnvironmentChanged || isMParticleChanged) {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        with(binding.fragmentContent) {
            // A visible container means the settings fragment is showing, so back hides it;
            // otherwise the default back behaviour runs.
            when (visibility) {
                View.VISIBLE -> showCraveRepackagingSettings(View.GONE)
                View.INVISIBLE, View.GONE -> super.onBackPressed()
            }
        }
    }

    /**
     * Only changes visibility; the fragment stays attached behind a hidden container.
     */
    private fun showCraveRepackagingSettings(visibility: Int) {
        binding.fragmentContent.visibility = visibility
    }
}
