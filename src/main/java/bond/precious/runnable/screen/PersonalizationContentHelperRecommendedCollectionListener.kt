package bond.precious.runnable.screen

import zenvazo.network.AbstractNetworkRequestListener

import network.data.apiclients.papi.PapiCollectionItem
import bond.raace.model.Language

import retrofit2.Call
import retrofit2.Response

/**
 * This class is to setup the Listener used to retrieve the Recommended items for a Collection (Personalization)
 * using PAPI, then populate the MediaIds into a list and pass them into a ShoeQl request
 */
class PersonalizationContentHelperRecommendedCollectionListener(private val mRecommendedContentRequestListener: ScreenContentRunnable.RecommendedContentRequestListener,
                                                                private val mHelper: PersonalizationContentHelper) : AbstractNetworkRequestListener<PapiCollectionItem?>() {

    /**
     * Any exception below is printed and swallowed, so the listener gets no callback in that case.
     * It also gets none when the body is missing or when the recommendations are null, empty, or
     * hold no media IDs.
     */
    override fun onSuccess(call: Call<PapiCollectionItem?>?, response: Response<PapiCollectionItem?>?) {

        try {
            // If it is successful
            if (response != null && response.isSuccessful() && response.body() != null) {
                // The collection ID and title are pushed before the recommendations are checked,
                // so they update even when no media request follows.
                val personalization = response.body()!!

                // Get the Recommended collection ID
                mRecommendedContentRequestListener.updatePapiCollectionId(personalization.collection?.id)

                // Get the Recommended collection displayName
                // Based on the language name field
                if ((mHelper.bondApiAuthManager.uiLanguage).equals(Language.EN.toString(), ignoreCase = true)) {
                    // Only a UI language equal to EN, ignoring case, gets the English name. Every
                    // other value falls to the French name.
                    mRecommendedContentRequestListener.updateTitle(personalization.collection?.displayNames?.en)
                } else {
                    mRecommendedContentRequestListener.updateTitle(personalization.collection?.displayNames?.fr)
                }

                // Retrieve the known recommended items
                val recommendedList = personalization.recommendations

                // if the list is not empty: process list object
                if (recommendedList != null && recommendedList.isNotEmpty()) {
                    // Real IDs only
                    val idList = ArrayList<Int>()

                    // Get the media IDs and create a separate list
                    idList.addAll(recommendedList.filter { rec -> rec.mediaId != null }.map { rec -> rec.mediaId!! })

                    // if there are no media IDs, there is nothing to request
                    if (idList.isEmpty()) {
                        //Nothing to do, return
                        return
                    }

                    // Pass back the list of Media Ids for the ShoeQl request,
                    // then populate the AxisMedia list once a successful response is established
                    mHelper.shoeQl
                        .getAxisMedias(idList, mRecommendedContentRequestListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The call and response are not passed on, so the listener only gets the fixed message.
     */
    override fun onFailure(call: Call<PapiCollectionItem?>?, response: Response<PapiCollectionItem?>?, throwable: Throwable?) {
        mHelper.log.e("Failed loading personalization items.")
        mRecommendedContentRequestListener.onResponseFailure(null, "Failed loading personalization collection")
    }
}
