/*
 * Fetches the content details for one axis id and reports the first returned item, or an error, to
 * the callback. run builds a response listener, then starts the request through a client that uses
 * basic authorization. Each outcome is posted through the handler, so callback methods run on the
 * handler's thread rather than on the thread that runs this runnable.
 */
package bond.precious.runnable.video

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.video.VideoMetadataCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.raace.model.MobileAxisContent
import retrofit2.Call
import retrofit2.Response

class VideoMetadataRunnable(
    bondProvider: BondProvider,
    bondApiClientProvider: BondApiClientProvider,
    callback: VideoMetadataCallback,
    handler: Handler,
    private val _axisId: Int
) : PreciousRunnable<VideoMetadataCallback>(bondProvider, bondApiClientProvider, callback, handler) {

    override fun run() {
        super.run()

        // Only onSuccess is overridden here, so any other outcome is handled by the base listener,
        // which receives the same handler and callback.
        val preciousCallback = object : PreciousNetworkRequestListener<List<MobileAxisContent>>(handler, callback) {
            override fun onSuccess(call: Call<List<MobileAxisContent>>?, response: Response<List<MobileAxisContent>>?) {
                if (response != null) {
                    response.isSuccessful
                    this@VideoMetadataRunnable.handler.post {
                        val data = response.body()
                        // Only the first element is used. A null body or an empty list both give
                        // null here, so a body of [] for axis 42 ends in EMPTY with "42 not
                        // found".
                        val videoAsset = data?.firstOrNull()

                        if (videoAsset != null) {
                            this@VideoMetadataRunnable.callback.onRequestSuccess(videoAsset)
                        } else {
                            this@VideoMetadataRunnable.callback.onRequestError(ErrorCodes.EMPTY, "$_axisId not found", null)
                        }
                    }
                } else {
                    // A null response object counts as a network failure, not an empty result.
                    this@VideoMetadataRunnable.handler.post {
                        this@VideoMetadataRunnable.callback.onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", null)
                    }
                }
            }
        }

        // The request starts only after the listener exists, because the listener is passed into
        // the call.
        bondApiClientProvider
            .newRaaceInstance(SimpleBondApiClient.AuthorizationMethod.BASIC)
            .getContentDetails(_axisId, preciousCallback)

    }
}
