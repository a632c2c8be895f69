/*
 * Passes the repository's smart ID Retrofit response straight through, so any exception from
 * getSmartId reaches the caller.
 */
package awl.application.viewmodel

import awl.application.repos.RepoHomePage
import awl.application.network.RetrofitServiceSmartId
import retrofit2.Response

suspend fun RepoHomePage.fetchSmartIdResponse(): Response<RetrofitServiceSmartId.SmartId> = getSmartId()
