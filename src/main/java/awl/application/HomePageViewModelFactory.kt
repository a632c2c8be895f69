/*
 * Builds HomePageViewModel instances that keep saved state. It takes most dependencies from the
 * MainActivity and builds a RepoHomePage from the injected use cases, the shared SmartId cache and
 * shoeQl. The view model holds the activity only through a weak reference.
 */
package awl.application

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import awl.application.repos.RepoHomePage
import awl.application.repos.usecases.UseCasePublicIP
import awl.application.repos.usecases.UseCaseRedirectURL
import awl.application.repos.usecases.UseCaseSmartId
import awl.application.viewmodel.HomePageViewModel

import bond.shoeql.ShoeQl

import java.lang.ref.WeakReference

class HomePageViewModelFactory(
    private val mainActivity: MainActivity,
    defaultArgs: Bundle?,
    private val useCasePublicIP: UseCasePublicIP,
    private val useCaseRedirectURL: UseCaseRedirectURL,
    private val useCaseSmartId: UseCaseSmartId,
    private val shoeQl : ShoeQl
) : AbstractSavedStateViewModelFactory(mainActivity, defaultArgs) {
    /**
     * Ignores key and modelClass and always returns a HomePageViewModel cast to T, so asking for
     * any other class fails only where the result is used as that class.
     */
    override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return HomePageViewModel(
            handle,
            WeakReference(mainActivity),
            mainActivity.precious,
            mainActivity.authManager,
            mainActivity.entitlementsManager,
            mainActivity.brandConfiguration,
            RepoHomePage(useCasePublicIP, useCaseRedirectURL, useCaseSmartId, AwlApplication.cacheSmartId, mainActivity.brandConfiguration, shoeQl),
            mainActivity.appData,
            mainActivity.inAppRatingController,
            mainActivity.sessionManager
        ) as T
    }
}
