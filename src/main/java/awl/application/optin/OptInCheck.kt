package awl.application.optin

import awl.application.AwlApplication
import awl.application.MainActivity
import awl.application.R

import ca.zenvazo.optinlibrary.OptIn
import ca.zenvazo.optinlibrary.common.network.NetworkRequestManager
import ca.zenvazo.optinlibrary.config.OptInConfig

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Wrapper class for the Opt-In Library
 *
 * This class will perform check for an active opt in request and provide result with proxy callback
 *
 * Ensure that .perform is called where request for opt in is to be initiated after
 * application is initialized
 *
 * For more information on the opt in library, refer to [OptIn] code
 */

class OptInCheck @Inject constructor(
    private val _languageManager: LanguageManager,
    private val _brandConfiguration: BrandConfiguration,
    private val _authManager: AuthManager
) {

    /**
     * Receives Opt in result and propagates it to the Listener received at [perform] call
     */
    @Volatile
    private var proxyListener: OptIn.OptInListener? = null

    /**
     * Begins the check if the remote config provides an opt in configuration
     */
    fun perform(activity: MainActivity, listener: OptIn.OptInListener) {
        // With no remote config or no optin section, nothing runs and the listener is never
        // called.
        val jsonOptin = AwlApplication.remoteConfig?.optin?.toString()
        jsonOptin ?.let {
            performAuthCheck(it, activity, listener)
        }
    }

    private fun performAuthCheck(
        jsonOptin: String,
        activity: MainActivity,
        listener: OptIn.OptInListener
    ) {
        AwlApplication.LOGGER.i("OptIn Check enabled for Unauth = ${_brandConfiguration.isOptinUnauthEnabled}")
        // The unauth flag skips the profile and BDU checks entirely.
        if (_brandConfiguration.isOptinUnauthEnabled) {
            AwlApplication.LOGGER.i("OptIn Check being performed for Unauth..")
            performLibraryCheck(jsonOptin, activity, listener)

        } else {
            /*Only perform opt in check for the master profile */
            _authManager.currentProfile?.let {
                // With no current profile or a non-master profile, no check runs and the listener
                // is never called.
                if (it.isMaster) {
                    AwlApplication.LOGGER.i("OptIn Check : Found master profile")
                    /**
                     *  Check if BDU or not*/
                    AwlApplication.remoteConfig?.let {
                        val bdu = _authManager.bduProvider
                        /**
                         *  Check if bdu is null and also check if bdu is not null but opt-in is enabled for it*/
                        val bdueligibleforoptin = it.optinBDUs

                        // No BDU provider, or no optinBDUs list in the config, is treated as
                        // direct-to-consumer and the check runs.
                        if (bdu == null || bdueligibleforoptin == null) {
                            AwlApplication.LOGGER.i("OptIn Check being performed for DTC..")
                            performLibraryCheck(jsonOptin, activity, listener)

                        } else {
                            AwlApplication.LOGGER.i("bdu and whitelist not null")
                            // Only a BDU found in optinBDUs starts the check; a repeated entry is
                            // dropped by the running-check guard in performLibraryCheck.
                            for (item in bdueligibleforoptin) {
                                if (bdu == item) {
                                    AwlApplication.LOGGER.i("OptIn Check being performed for BDU..")
                                    performLibraryCheck(jsonOptin, activity, listener)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun performLibraryCheck(
        jsonOptin: String,
        activity: MainActivity,
        listener: OptIn.OptInListener
    ) {
        /*Ignore any calls to update if check is currently active*/
        proxyListener?.let {
            // A non-null proxyListener marks a check in progress, so this call is dropped and its
            // listener is never called.
            AwlApplication.LOGGER.i("OptIn Check already running... ignoring call")
            return
        }

        // The proxy clears itself before forwarding either callback, so a later perform can start
        // a new check.
        proxyListener = object : OptIn.OptInListener {
            override fun onDecisionStateResponse(decisionState: OptIn.DecisionState) {
                proxyListener = null
                listener.onDecisionStateResponse(decisionState)
            }

            override fun onOptInActivityOpened() {
                proxyListener = null
                listener.onOptInActivityOpened()
            }
        }

        // Any display language other than "en" falls back to French.
        var languageCode = if (_languageManager.displayLanguage.value.equals("en")){
            OptInConfig.LanguageCode.ENGLISH
        } else {
            OptInConfig.LanguageCode.FRENCH
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val optInConfig: OptInConfig = OptInConfig.Builder(jsonOptin)
                    .setToolbarLogoResourceId(R.drawable.ic_brand_logo)
                    .setAuthToken(_brandConfiguration.optInApiKey)
                    .setDefaultLanguageCode(languageCode)
                    .build(activity)

                /*Make sure network is init before optin is called*/
                NetworkRequestManager.init(activity)

                // The config must be set before getDecisionState below; if proxyListener was
                // cleared meanwhile, no request is made.
                OptIn.getInstance().setConfig(optInConfig)

                /*Trigger a check to request optin and send to server if required*/
                proxyListener?.let { listener ->
                    OptIn.getInstance().getDecisionState(activity, listener)
                }
            } catch (error: Throwable) {
                /*Reset the proxy listener on a failure to allow other attempts*/
                proxyListener = null

                // An error with no message is not logged, but proxyListener has already been
                // reset.
                val message = error.message
                if (message != null) {
                    AwlApplication.LOGGER.e(message, error)
                }
            }
        }
    }
}
