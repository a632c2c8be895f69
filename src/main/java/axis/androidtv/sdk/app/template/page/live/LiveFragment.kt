/*
 * Category page fragment for live content that loads streams through LiveViewModel and renders the
 * dataset it publishes. populate hands a loaded page to setupLivePageModel. That method either
 * starts the stream load or, when playback is not allowed, empties the page and shows a promotion
 * placeholder. Results arrive through the livePageDataset LiveData and errors through a relay, and
 * both hide the progress bar. When the fragment returns from pause or stop, the injected lifecycle
 * handler reloads the streams.
 */
package axis.androidtv.sdk.app.template.page.live

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.CategoryFragment
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.live.entity.LivePageDataset

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class LiveFragment : CategoryFragment() {

    @Inject
    lateinit var liveViewModel: LiveViewModel

    @Inject
    lateinit var lifecycleHandler: FragmentLifecycleHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach, so a reload runs once the fragment comes back; with no page,
        // nothing reloads and no progress bar shows.
        lifecycleHandler.observe(lifecycle) {
            getPage()?.let { page ->
                liveViewModel.loadStreamsAndGenerateLiveDataset(page, true)
                showProgressBar()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        liveViewModel.livePageDataset.observe(viewLifecycleOwner, Observer { livePageDataset: LivePageDataset ->
            hideProgressBar()
            // The first dataset builds the page through onSuccess; later datasets only refresh the
            // existing adapter.
            if (pageEntryAdapter == null) {
                onSuccess(livePageDataset.page)
            } else {
                pageEntryAdapter?.notifyDataSetChanged()
            }
        })
        // A failed load ends the progress that the load or the reload showed.
        disposables.add(liveViewModel.livePageErrorRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hideProgressBar() })
    }

    override fun bindPage() {
        super.bindPage()
        // Every bind starts the list at its first row.
        listView?.scrollToPosition(0)
    }

    override fun populate() {
        // PRE_POPULATE waits behind a progress bar, POPULATE and PAGE_LOADED set up the live
        // model, and any other state stops the progress bar and logs an error.
        when (pageViewModel.getState()) {
            PageViewModel.State.PRE_POPULATE -> showProgressBar()
            PageViewModel.State.POPULATE,
            PageViewModel.State.PAGE_LOADED -> {
                pageViewModel.page?.let { setupLivePageModel(it) }
            }
            else -> {
                hideProgressBar()
                AxisLogger.instance().e("Page Load state not identified")
            }
        }
    }

    private fun setupLivePageModel(page: Page) {
        if (liveViewModel.isPlaybackNotAllowed()) {
            // Playback isn't allowed: drop the entries and show the promotion placeholder
            page.entries.clear()
            setupPage()
            // The placeholder layout depends on whether mentions of subscribing must be left out.
            if (IapFeatureHelper.isNeedToRemoveSubscribeMentioning()) {
                setupPlaceholder(R.layout.layout_live_page_promotion_placeholder_without_subscription_mentioning)
            } else {
                setupPlaceholder(R.layout.layout_live_page_promotion_placeholder)
            }
        } else {
            // The result comes back through livePageDataset, which onViewCreated observes.
            liveViewModel.loadStreamsAndGenerateLiveDataset(page)
        }
    }
}
