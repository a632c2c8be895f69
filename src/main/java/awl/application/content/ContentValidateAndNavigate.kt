/*
 * Decides, when a user asks to play an item, whether to start playback or send them somewhere
 * else. Its services come from a Hilt entry point, and the hosting activity supplies navigation,
 * dialogs and activity launches. checkAndPlayContent runs its checks in a fixed order: lock state
 * and account routing, then maturity rating, platform support, language selection, network, and
 * finally playback. The first check that applies ends the call. The top fragment and the
 * platform-support flag are read once, at construction, so a new instance is needed to see later
 * changes.
 */
package awl.application.content

import android.app.Activity
import android.content.Intent
import android.net.Uri
import awl.application.AbstractCastActivity
import awl.application.AbstractWindowActivity
import awl.application.AwlApplication
import awl.application.MainActivity
import awl.application.R
import awl.application.app.base.WindowComponent
import awl.application.app.navigation.FragmentNavigation
import awl.application.app.navigation.FragmentOperation
import awl.application.constant.ActivityRequestCode
import awl.application.network.error.AlertDialogMessage
import awl.application.profile.manage.access.ChannelAccessFragment
import awl.application.util.IRelinkScreenInvokable
import awl.application.v4.vls.VlsActivity
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager
import bond.raace.model.Language
import bond.raace.model.MobileAxisContent.AuthConstraint
import bond.raace.model.MobileAxisContent.AvailablePlaybackOption
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import evdanix.awl.analytics.AnalyticsData
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.brand.AuthConstraints
import evdanix.awl.auth.util.ConnectionUtils
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.SettingsPref
import evdanix.awl.core.util.URIBuilderUtil.VideoURIBuilder
import evdanix.awl.extensions.orDef
import evdanix.awl.player.jasper.JasperPlayerStreamingActivity

/**
 * Class responsible to validate and navigating to content based on entitlement, language, AGVOT etc..
 */

class ContentValidateAndNavigate @JvmOverloads constructor(
    private val activity: Activity,
    private val callback: IRelinkScreenInvokable? = activity as? IRelinkScreenInvokable
) {

    /**
     * The class is built by hand rather than injected, so it pulls its singletons through the
     * application-scoped entry point declared at the bottom.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(activity.applicationContext,
        ContentValidateAndNavigateEntryPoint::class.java)
    private val brandConfiguration = entryPoint.brandConfiguration()
    private val languageManager = entryPoint.languageManager()
    private val authManager = entryPoint.authManager()
    private val appData = entryPoint.appData()
    private val videoEntitlementsManager = entryPoint.videoEntitlementsManager()

    /**
     * Construction throws ClassCastException unless the activity is an AbstractWindowActivity. The
     * next line also requires it to be an AbstractCastActivity that implements WindowComponent.
     */
    private val fragmentNavigation = (activity as AbstractWindowActivity).fragmentNavigation
    private val windowComponent = activity as AbstractCastActivity as WindowComponent
    /**
     * Captured once, so analytics and the maturity dialog use whatever fragment was on top when
     * this object was created.
     */
    private val appFragment = fragmentNavigation.topFragment
    /**
     * True only for a user with entitlements on an unsupported platform. Fixed for this instance's
     * lifetime.
     */
    private var isShowPlatformNotSupportedAlert = entryPoint.bondApiAuthManager().hasEntitlements &&
            !entryPoint.bondApiAuthManager().isPlatformSupported()
    private var connectionUtils = entryPoint.connectionUtils()

    fun checkAndPlayContent(
        axisId: Int,
        playbackOptions: Array<AvailablePlaybackOption>?,
        authConstraint: List<AuthConstraint?>?,
        resourceCodes: Array<String?>?,
        agvot: String?,
        originalPlaybackLanguage: String?,
        screenContentType: String?) {

        val isIAPEnabled = (activity.application as AwlApplication).isIAPEnabled
        // Locked content is routed by account state and never reaches the later checks because of
        // the return below.
        if (entryPoint.authConstraints().isContentLocked(playbackOptions, resourceCodes, authConstraint)
        ) {
            // Signed-out users go to login when accounts are enabled, otherwise to the front door.
            if (!authManager.isAuthorized) {
                if (brandConfiguration.isBmAccountEnabled) {
                    navigateToLoginScreen()
                } else {
                    navigateToFrontDoor()
                }
            } else {
                if (brandConfiguration.isBmAccountEnabled) {
                    // A null flag counts as false, which leads to the channel access screen
                    // instead of the relink callback.
                    if (appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef(false)) {
                        callback?.doOnIsRelinkEvent()
                    } else {
                        navigateToChannelAccessScreen()
                    }
                } else if (isIAPEnabled) {
                    // Only a master profile of an unsubscribed DTC user is sent to subscribe.
                    // Other Google IAP users go to manage subscription, and everyone else gets the
                    // dialog.
                    if(authManager.isCurrentProfileMaster() && authManager.isDTCUser
                        && authManager.isUserNotSubscribed()) {
                        navigateToSubscribe()
                    } else if(authManager.isGoogleIapUser) {
                        navigateToManageSubscription()
                    } else {
                        // The title falls back to "Error title" if resources are null. The message
                        // falls back to "Error message" when resourceCodes is null or no upgrade
                        // message is returned.
                        showDialog(
                            activity.resources?.getString(R.string.title_subscription).orDef("Error title"),
                            resourceCodes?.let {
                                entryPoint.upgradeMessage()
                                    .getGenericUpgradeMessage(
                                        it.filterNotNull().toTypedArray(),
                                        activity
                                    )
                                }
                                .orDef("Error message"))
                    }
                } else if (authManager.isGoogleIapUser) {
                    navigateToManageSubscription()
                } else {
                    showDialog(
                        activity.resources?.getString(R.string.title_subscription).orDef("Error title"),
                        resourceCodes?.let {
                            entryPoint.upgradeMessage()
                                .getGenericUpgradeMessage(
                                    it.filterNotNull().toTypedArray(),
                                    activity
                                )
                        }
                            .orDef("Error message"))
                }
            }
            // Stops here so that no locked content falls through to playback.
            return
        }

        if (!videoEntitlementsManager.isMatureEnough(agvot)) {
            // If the top fragment or its resources are null, the user sees no dialog and nothing
            // plays.
            appFragment?.resources?.let {
                val title: String = it.getString(R.string.alert_dialog_agvot_title)
                // The rating string is passed in as a format argument of the message.
                val message: String = it.getString(R.string.alert_dialog_agvot_play_message, agvot)
                showDialog(title, message)
            }
        } else if (
            isShowPlatformNotSupportedAlert && !isPromo(screenContentType)
         ) {

                val message = AlertDialogMessage.buildPlatformNotSupportedMessage(
                    activity,
                    authManager.currentProfile?.isMaster.orDef(false),
                    authManager.isGoogleIapUser,
                    (activity.application as AwlApplication).isIAPEnabled,
                    authManager.isDTCUser
                )

                showDialog(message)

        } else if (isLanguageSelectionRequired(playbackOptions)) {
            // Analytics are set before the language screen launches, the same way as before direct
            // playback.
            setAnalyticsParam()
            navigateToLanguageSelectionScreen(axisId, originalPlaybackLanguage)
        } else if (!connectionUtils.isNetworkConnected()) {
            (activity as? MainActivity)?.showInternetError()
        } else {
            // Chooses a language from the stored preference and the options. A null options array
            // becomes empty. The destination code is taken from the first option, or is null if
            // there are none.
            val uriString = VideoURIBuilder.getSelectedPlaybackLanguage(
                languageManager.playbackLanguage.value,
                playbackOptions.orEmpty().toList().toTypedArray())
                .let { selectedLanguage->
                    VideoURIBuilder.buildURI(
                        brandConfiguration.brandName,
                        axisId.toString(),
                        selectedLanguage,
                        playbackOptions?.firstOrNull()?.destinationCode
                    )
                }
                .let {
                    VideoURIBuilder.updateUriWithSurroundSound(it)
                }
                .let {
                    // Autoplay in the URI follows the user's up-next setting.
                    VideoURIBuilder.updateUriWithAutoplay(it,entryPoint.settingsPref().isUpNextEnabled())
                }

            val intent = Intent(activity, JasperPlayerStreamingActivity::class.java)
            intent.data = uriString
            setAnalyticsParam()
            // The START_VIDEO_PLAYBACK request code lets the activity recognise the player's
            // result.
            activity.startActivityForResult(intent, ActivityRequestCode.START_VIDEO_PLAYBACK)
        }
    }

    /**
     * Launches the auth activity without a URI and returns the navigation unchanged.
     */
    private fun navigateToLoginScreen() : FragmentNavigation {

        return fragmentNavigation.also {
            (activity as AbstractWindowActivity).launchAwlAuthActivity()
        }
    }

    /**
     * The same auth launch as login, but pointed at the front-door URI resource.
     */
    private fun navigateToFrontDoor() : FragmentNavigation {

        return  fragmentNavigation.also {
            (activity as AbstractWindowActivity).launchAwlAuthActivity(Uri.parse(activity.getString(evdanix.awl.auth.R.string.uri_frontdoor)))
        }
    }

    private fun navigateToManageSubscription() :FragmentNavigation {

        return fragmentNavigation.also {
            (activity as AbstractWindowActivity).launchAwlAuthActivity(Uri.parse(activity.getString(evdanix.awl.auth.R.string.uri_manage)))
        }
    }

    private fun navigateToSubscribe() :FragmentNavigation {

        return fragmentNavigation.also {
            (activity as AbstractWindowActivity).launchAwlAuthActivity(Uri.parse(activity.getString(evdanix.awl.auth.R.string.uri_subscribe)))
        }
    }

    /**
     * Both extras are put on next() before navigateTo, then the top fragment is replaced with the
     * channel access screen.
     */
    private fun navigateToChannelAccessScreen() : FragmentNavigation {
        fragmentNavigation.also {
            it.next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true)
            it.next().putExtra("SHOW_BUTTON", false)
            it.navigateTo(ChannelAccessFragment::class.java, FragmentOperation.REPLACE, true)
            return it
        }
    }

    private fun navigateToLanguageSelectionScreen(videoId: Int, switchLanguage: String?) {
        val intent = Intent(activity, VlsActivity::class.java)

        switchLanguage?.let {
            // The flag is true when the original language matches Language.EN's string, ignoring
            // case, or when it is null. Any other value gives false.
            intent.putExtra(VlsActivity.EXTRA_IS_ORIGINALLY_EN, it.equals(Language.EN.toString(), ignoreCase = true))
        } ?: intent.putExtra(VlsActivity.EXTRA_IS_ORIGINALLY_EN, true)

        // Language and destination are left null here, so the URI carries no language choice.
        intent.data = VideoURIBuilder.buildURI(brandConfiguration.brandName, videoId.toString(),null, null)
                .let {
                    VideoURIBuilder.updateUriWithSurroundSound(it)
                }
                .let {
                    VideoURIBuilder.updateUriWithAutoplay(it,entryPoint.settingsPref().isUpNextEnabled())
                }
        // Uses the VLS screen's own request code, so its result is handled apart from
        // START_VIDEO_PLAYBACK.
        activity.startActivityForResult(intent, VlsActivity.REQUEST_CODE)
    }

    /*
     * VLS Screen should not be displayed if only single playback language is present
     * */
    private fun isLanguageSelectionRequired(availablePlaybackList: Array<AvailablePlaybackOption>?): Boolean {
        // For example, two options with no stored language on a bilingual brand returns true. A
        // single option, a stored language, or a single-language brand returns false.
        return availablePlaybackList != null && availablePlaybackList.size > 1 &&
                languageManager.playbackLanguage.value == null && brandConfiguration.isBilingual()
    }

    private fun setAnalyticsParam()  {
        // Does nothing when the top fragment is null or has no screen name.
        appFragment?.analyticsScreenName?.let {
            fragmentNavigation.next().putExtra(
                "EXTRA_ANALYTICS_PARAMS", AnalyticsData(it))
            VideoURIBuilder.setAnalyticsParams(it,
                if(entryPoint.authManager().isBDUUser)  entryPoint.authManager().bduProvider else Tag.AnalyticsValues.LOGIN_DTC.rawValue)
        }
    }

    private fun showDialog(title: String?, message: String?) {
        // The dialog's only action dismisses it, through an OK button.
        val alertDialogActionCode  = AlertDialogActionCode.DISMISS_DIALOG
        val alertDialogAction = AlertDialogAction(alertDialogActionCode)
        windowComponent.showErrorDialog(
            AlertDialogMessage(activity, title,
                message, R.string.ok,
                alertDialogAction))
    }
    /**
     * Shows an error dialog with the given parameters.
     *
     * @param alertDialogMessage with message body, button title and AlertDialogAction.
     */
    private fun showDialog(alertDialogMessage: AlertDialogMessage) {
        windowComponent.showErrorDialog(alertDialogMessage)
    }

    /**
     * A null label gives false. Promo, extra, highlight and segment match regardless of case, so
     * "PROMO" gives true.
     */
    private fun isPromo(videoLabel: String?) : Boolean = videoLabel?.let{
        it.equals("promo", ignoreCase = true)
            || it.equals("extra", ignoreCase = true)
            || it.equals("highlight", ignoreCase = true)
            || it.equals("segment", ignoreCase = true)
    } ?: false

    /**
     * Exposes these singleton-scoped bindings to code that is not itself injected, and is read
     * through EntryPointAccessors in the fields above.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ContentValidateAndNavigateEntryPoint {
        fun brandConfiguration(): BrandConfiguration
        fun languageManager(): LanguageManager
        fun authManager(): AuthManager
        fun appData(): AppData
        fun videoEntitlementsManager(): VideoEntitlementsManager
        fun authConstraints(): AuthConstraints
        fun bondApiAuthManager(): BondApiAuthManager
        fun upgradeMessage(): UpgradeMessage
        fun settingsPref(): SettingsPref
        fun connectionUtils(): ConnectionUtils
    }

}
