/*
 * Exposes the view model's fetchProfiles under another name and returns its result unchanged.
 */
package awl.application.viewmodel

suspend fun HomePageViewModel.fetchSimpleProfiles() = fetchProfiles()
