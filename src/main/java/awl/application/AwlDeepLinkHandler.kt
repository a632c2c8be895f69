/*
 * Routes deep-link intents delivered to MainActivity: the URI host picks a feature area, and for
 * auth, profile, privacy and video the last path segment picks the action. An action either hands
 * a HomePageViewModelResponse to the activity, calls its view model, launches an activity or
 * fragment, or builds a magic-link URL that opens in the browser. SessionManager and AppConfig
 * come from the Hilt entry point that is resolved when the handler is built. An intent without a
 * URI or host, or with a host or segment not listed, does nothing.
 */
package awl.application

import android.content.Intent
import android.net.Uri
import android.os.Build
import awl.application.app.navigation.FragmentOperation
import awl.application.deeplink.DeepLinkHandler
import awl.application.network.error.AlertDialogMessage
import awl.application.profile.login.Screen
import awl.application.profile.menu.DevOptionActivity
import awl.application.profile.menu.VersionInformationFragment
import awl.application.viewmodel.HomePageViewModelResponse
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import bond.SimpleProfile
import dagger.hilt.android.EntryPointAccessors
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.session.SessionManager
import evdanix.awl.extensions.orDef
import evdanix.awl.player.getContentType
import evdanix.awl.player.getMediaId
import evdanix.awl.player.getOfflinePlaybackAxisId
import evdanix.awl.player.getStreamPlaybackParams

class AwlDeepLinkHandler(private val mainActivity: MainActivity) : DeepLinkHandler {
  /**
   * Resolved once, at construction, from the activity's application, so the activity must already
   * have its application when the handler is created. Sign-out, profile updates and magic links
   * all read from it.
   */
  private val entryPoint = EntryPointAccessors.fromApplication(
    mainActivity.application,
    AwlDeepLinkHandlerEntryPoint::class.java
  )

  /**
   * The scheme this handler answers to comes from AwlApplication.uriScheme and is not fixed here.
   */
  override fun scheme(): String = AwlApplication.uriScheme

  override fun onNewIntent(intent: Intent) {
    AwlApplication.LOGGER.d("AwlDeepLinkHandler.onNewIntent($intent)")

    // A missing data URI, or a URI without a host, ends handling silently.
    val fullUri = intent.data ?: return
    val host = fullUri.host ?: return

    when (host) {
      "rotatorHome" -> {
        mainActivity.vm.launchApp()
      }
      "evdanix.awl.auth" -> {
        mainActivity.handleNavigationResponse(HomePageViewModelResponse.NavigationAuthenticationFlow(fullUri))
      }

      "evdanix.awl.auth.iap" -> {
        mainActivity.handleNavigationResponse(HomePageViewModelResponse.NavigationIapFlow(fullUri))
      }

      "auth" -> {
        // Only the final segment is compared, so a path like /a/signIn still matches signIn, and a
        // URI with no path matches nothing.
        when (fullUri.lastPathSegment) {
          "signIn" -> mainActivity.launchAwlAuthActivity()
          "createAccount" -> {
            mainActivity.launchAwlAuthActivity(
              Uri.parse(mainActivity.applicationContext.getString(evdanix.awl.auth.R.string.uri_create_account))
            )
          }
          "signOut" -> {
            // Clears the cached query results held by precious before the session manager signs
            // out.
            mainActivity.precious.clearShoeqlCache()
            entryPoint.sessionManager().onSignOut()
          }

          "channelAccess" -> {
            mainActivity.handleNavigationResponse(HomePageViewModelResponse.NavigationChannelAccess(false))
          }

          "manageAccount" -> {
            // Both the token query parameter and a current profile are required; if either is
            // missing, the link is ignored.
            val currentToken: String = fullUri.getQueryParameter("token") ?: return
            val currentProfileId: String = mainActivity.authManager.currentProfile?.id ?: return

            // Fills the configured template and appends the service. For example, the template
            // ?t={token}&p={profileId}&r={redir} with token abc and profile 7 gives
            // ?t=abc&p=7&r=manageAccount&service=<service>. The appended & expects the template to
            // already hold a query string.
            val url = entryPoint.appConfig().MAGIC_LINK_URL
              .replace("{token}", currentToken)
              .replace("{profileId}", currentProfileId)
              .replace("{redir}", "manageAccount") +
                "&service=${mainActivity.brandConfiguration.getAccountManagementService()}"
            mainActivity.browserNavigation.navigateTo(url)
          }

          "manageDevices" -> {
            val currentToken: String = fullUri.getQueryParameter("token") ?: return
            val currentProfileId: String = mainActivity.authManager.currentProfile?.id ?: return

            // The same magic-link build as manageAccount, with redir set to devices.
            val url = entryPoint.appConfig().MAGIC_LINK_URL
              .replace("{token}", currentToken)
              .replace("{profileId}", currentProfileId)
              .replace("{redir}", "devices") +
                "&service=${mainActivity.brandConfiguration.getAccountManagementService()}"
            mainActivity.browserNavigation.navigateTo(url)
          }

          "deleteAccount" -> {
            val currentToken: String = fullUri.getQueryParameter("token") ?: return
            val currentProfileId: String = mainActivity.authManager.currentProfile?.id ?: return

            // The same build again, with redir set to deleteAccount.
            val url = entryPoint.appConfig().MAGIC_LINK_URL
              .replace("{token}", currentToken)
              .replace("{profileId}", currentProfileId)
              .replace("{redir}", "deleteAccount") +
                "&service=${mainActivity.brandConfiguration.getAccountManagementService()}"
            mainActivity.browserNavigation.navigateTo(url)
          }
        }
      }
      "profile" -> {
        when (fullUri.lastPathSegment) {
          "edit" -> { mainActivity.handleNavigationResponse(HomePageViewModelResponse.NavigationEditProfileScreen) }
          "add" -> {
            // A null profile list counts as 0. A count above 4 (so 5 or more profiles) blocks
            // creation and shows the limit dialog, while exactly 4 still proceeds.
            if(mainActivity.authManager.profiles?.size.orDef(0) > 4) {
              mainActivity.showErrorDialog(
                AlertDialogMessage(
                  mainActivity,
                  (R.string.information),
                  (R.string.profile_limit_reached),
                  ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                  AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                )
              )

            } else {
              // Defaults to false when there are no extras or the key is absent, which selects a
              // sub profile.
              val isCreateMasterProfile: Boolean = intent.extras?.getBoolean("createMasterProfile") ?: false

              val screen = if (isCreateMasterProfile) {
                Screen.CREATE_MASTER_PROFILE
              } else {
                Screen.CREATE_SUB_PROFILE
              }

              mainActivity.vm.navigateToProfileCreationPage(screen)
            }
          }
          "remove" -> { mainActivity.handleNavigationResponse(HomePageViewModelResponse.NavigationRemoveProfilesScreen) }
          "switch" -> { mainActivity.handleNavigationResponse(
            HomePageViewModelResponse.NavigationProfileSelection(isSwitchProfileFlow = true)) }
          "language" -> { mainActivity.handleNavigationResponse(HomePageViewModelResponse.NavigationLanguageScreen) }
          "awl-auth-profile-selection" -> {
            // The subscription call is made first, whether or not the extras carry any profile
            // data.
            mainActivity.makeSubscriptionCall()
            val extras = intent.extras

            if(extras != null) {
              var profileDetails: ArrayList<SimpleProfile> = arrayListOf()
              // API 33 and up use the typed getter, and older versions fall back to the deprecated
              // untyped one; both treat a missing list as empty.
              if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                profileDetails = extras.getParcelableArrayList("profileDetails",SimpleProfile::class.java) ?: arrayListOf()


              } else {
                @Suppress("DEPRECATION")
                profileDetails = extras.getParcelableArrayList<SimpleProfile>("profileDetails") ?: arrayListOf()

              }
              if (profileDetails.isNotEmpty()) {
                // Handle the updated profile details
                entryPoint.sessionManager().onProfilesUpdated(profileDetails)
              }

            }
            // Navigation is decided even when no profiles were supplied or the list was empty.
            mainActivity.vm.decideNavigation(true)

          }
        }
      }
      "privacy" -> {
        when (fullUri.lastPathSegment) {
          "policy" -> mainActivity.handleNavigationResponse(HomePageViewModelResponse.NavigationPrivacyScreen)
          "settings" -> mainActivity.showPrivacySettings()
        }
      }

      "video" -> {
        when (fullUri.lastPathSegment) {
          "stream" -> {
            // With no extras, no playback starts; the stream parameters are read from the extras
            // bundle.
            intent.extras?.let { extras ->
              mainActivity.handleNavigationResponse(
                HomePageViewModelResponse.NavigationPlayOnlineVideo(extras.getStreamPlaybackParams())
              )
            }
          }

          "offline" -> {
            // Offline playback also needs extras, from which the axis id, media id and content
            // type are read.
            intent.extras?.let { bundle ->
              mainActivity.handleNavigationResponse(
                HomePageViewModelResponse.NavigationPlayOfflineVideo(
                  bundle.getOfflinePlaybackAxisId(),
                  bundle.getMediaId(),
                  bundle.getContentType()
                )
              )
            }
          }
        }
      }

      "developer" -> {
        mainActivity.activityNavigation.apply {
          // The back-navigation extra is put on the target returned by next() before navigateTo
          // runs, so it has to come first to reach the launched screen.
          next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true)
          navigateTo(DevOptionActivity::class.java)
        }
      }

      "settings" -> {
        mainActivity.activityNavigation.apply {
          // The same pattern, aimed at the settings activity.
          next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true)
          navigateTo(SettingsActivity::class.java)
        }
      }

      "versionInformation" -> {
        mainActivity.fragmentNavigation.apply {
          next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true)
          // The fragment variant replaces the current fragment, and the extra is still set first
          // on next().
          navigateTo(VersionInformationFragment::class.java, FragmentOperation.REPLACE, true)
        }
      }
    }
  }

  /**
   * Hilt-provided accessors read through entryPoint; each call asks the component for the
   * instance.
   */
  interface AwlDeepLinkHandlerEntryPoint {
    fun sessionManager(): SessionManager
    fun appConfig(): AppConfig
  }
}
