package awl.application.viewmodel

/**
 * Invoked to check if the relinking screen popup is applicable
 *
 * @return true if the pop up is applicable, false otherwise
 */
internal suspend fun checkRelinkingPopUp(model: HomePageViewModel): Boolean {
    // Runs on the caller's dispatcher, whereas sign-in switches to IO for the same use case.
    return model.useCaseIsRelinkingScreenSupposedPopUp.invoke()
}
