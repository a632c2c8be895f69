/*
 * Returns the raw body of the public IP response as a string, passing a null body through orDef.
 */
package awl.application.repos.usecases

import awl.application.network.RetrofitServicePublicIP

import evdanix.awl.extensions.orDef

class UseCasePublicIP(private val api: RetrofitServicePublicIP) {

    suspend fun getPublicIP(): String {
        val response = api.api.getIP()
        return response.body()?.string().orDef()
    }

}
