package awl.application.viewmodel

/**
 * trimIndent drops surrounding blank lines and common indentation from the returned body.
 */
suspend fun HomePageViewModel.fetchPublicIp(): String {
    return repoHomePage.getPublicIP().trimIndent()
}
