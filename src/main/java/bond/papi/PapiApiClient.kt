/*
 * Fetches a collection item from the papi service. The Retrofit Api interface declares one GET
 * endpoint, and buildApi turns the inherited network builder into that interface.
 * getCollectionData then calls the endpoint asynchronously with the device time zone and hands the
 * results to the caller's listener.
 */
package bond.papi

import zenvazo.network.AbstractNetworkRequestListener
import zenvazo.network.Network

import bond.SimpleBondApiClient
import bond.core.BondProvider
import network.data.apiclients.papi.PapiCollectionItem

import java.util.TimeZone

import javax.inject.Inject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class PapiApiClient @Inject constructor(bondProvider: BondProvider)
	: SimpleBondApiClient<PapiApiClient.Api>(
	bondProvider.networkConfigProvider.papiNetworkConfig,
	bondProvider
) {
	override fun buildApi(networkBuilder: Network.Builder): Api {
		return networkBuilder.build().newRetrofitClient(Api::class.java) as Api
	}

	fun getCollectionData(
		listener: AbstractNetworkRequestListener<PapiCollectionItem>,
		collectionId: String,
	)
		: Call<PapiCollectionItem> {

		// The tz query is the default zone id, such as "America/Toronto". It is read on every
		// call, so a zone change applies to the next request.
		val call = api.getCollectionData(collectionId, TimeZone.getDefault().id)
		// enqueue runs the request asynchronously and reports to listener, and the returned Call
		// lets the caller cancel it.
		call.enqueue(listener)
		return call
	}

	interface Api {
		/**
		 * With encoded = true, collectionId goes into the path as given, without percent-encoding.
		 */
		@GET("/collections/v1/{collectionId}")
		fun getCollectionData(
			@Path(value = "collectionId", encoded = true) collectionId: String,
			@Query("tz") timeZoneId: String,
		)
			: Call<PapiCollectionItem>
	}
}
