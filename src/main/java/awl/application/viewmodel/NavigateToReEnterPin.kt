package awl.application.viewmodel

/**
 * Invoked to navigate to a re-enter Pin screen
 *
 * @param model a reference to the home page view model
 */
internal fun navigateToReEnterPin(model: HomePageViewModel) {
    // With no current profile, nothing is emitted and the navigation is skipped.
    model.authManager.currentProfile?.let { profile ->
        model._navigation.value = HomePageViewModelResponse.NavigationProfileEnterPasscode(profile)
    }
}
