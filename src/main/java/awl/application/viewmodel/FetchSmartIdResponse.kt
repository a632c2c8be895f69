package awl.application.viewmodel

import awl.application.network.RetrofitServiceSmartId
import retrofit2.Response

/**
 * No error handling here, so exceptions from getSmartId reach the caller.
 */
suspend fun HomePageViewModel.fetchSmartIdResponse(): Response<RetrofitServiceSmartId.SmartId> = repoHomePage.getSmartId()
