/*
 * Loads the data for a live page by zipping a page (either the one given or one fetched again by
 * path) with the channel streams. It then rebuilds the page through GenerateLivePageUseCase with a
 * header entry and fetches the schedules for the page's first entry. It keeps only the programmes
 * airing now and passes them to CapiChannelAndSchedule, then posts a LivePageDataset to LiveData;
 * failures go to livePageErrorRelay instead. A true value on the shared channelRefreshRelay
 * repeats the load with a page reload. Subclasses choose the header template and how entries are
 * replaced.
 */
package axis.androidtv.sdk.app.template.page.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.page.live.entity.LivePageDataset
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCase
import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule
import axis.androidtv.sdk.app.utils.getPlaybackNotAllowedFlag
import capi.identity.repositories.net.model.ChannelStreams
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.Interval

/**
 * Combines a page, the channel streams and the current schedules into one LivePageDataset and
 * publishes it through livePageDataset; a failed load is published through livePageErrorRelay.
 */
open class LiveViewModel constructor(
        private val accountActions: AccountActions,
        private val getPageUseCase: GetPageUseCase,
        private val getStreamsUseCase: GetStreamsUseCase,
        private val generateLivePageUseCase: GenerateLivePageUseCase,
        private val getSchedulesUseCase: GetSchedulesUseCase,
        internal val capiChannelAndSchedule: CapiChannelAndSchedule
) : BaseViewModel() {

    /**
     * Set inside the zip step, so it holds the last page loaded rather than the page passed in,
     * and it stays null until a first load gets that far; while null, refresh signals are ignored.
     */
    var currentPage: Page? = null
        private set

    private val _livePageDataset = MutableLiveData<LivePageDataset>()

    val livePageDataset: LiveData<LivePageDataset>
        get() = _livePageDataset

    /**
     * A PublishRelay does not replay, so an error accepted before anyone subscribes is lost.
     */
    val livePageErrorRelay: PublishRelay<Throwable> = PublishRelay.create()

    init {
        // A refresh always passes true for needToReloadPage, so the page is fetched again by its
        // path instead of reusing the stored object.
        compositeDisposable.add(capiChannelAndSchedule.channelRefreshRelay.subscribe { refresh ->
            if (refresh && currentPage != null) {
                loadStreamsAndGenerateLiveDataset(currentPage!!, true)
            }
        })
    }

    fun isPlaybackNotAllowed() = getPlaybackNotAllowedFlag(accountActions.accountModel.account)

    /**
     * Each call adds a new subscription without cancelling earlier ones, so overlapping loads can
     * finish in any order and the last one to finish sets the value.
     */
    fun loadStreamsAndGenerateLiveDataset(page: Page, needToReloadPage: Boolean = false) {
        val disposable = generateLivePageDatasetFrom(page, needToReloadPage)
                .subscribeOn(Schedulers.io())
                .subscribe({ dataset ->
                    AxisLogger.instance().i(TAG, "Data for the live page has been successfully loaded")
                    // postValue is used because this callback runs on an io thread, not the main
                    // thread.
                    _livePageDataset.postValue(dataset)
                }, { throwable ->
                    AxisLogger.instance().e(TAG, "Failed to load data for the live page", throwable)
                    livePageErrorRelay.accept(throwable)
                })

        compositeDisposable.add(disposable)
    }

    private fun generateLivePageDatasetFrom(
        initialPage: Page,
        needToReloadPage: Boolean
    ): Single<LivePageDataset> {
        // For example, a reload builds PageParams from the page path with listPageSize 100;
        // otherwise the given page is emitted unchanged.
        val actualPage: Single<Page> = if (needToReloadPage) {
            val pageParams = PageParams(initialPage.path)
            pageParams.listPageSize = LIST_PAGE_SIZE
            getPageUseCase.invoke(pageParams)
        } else {
            Single.just(initialPage)
        }

        val actualPageSource = actualPage.subscribeOn(Schedulers.io())

        val channelStreamsSource = getStreamsUseCase.invoke()
                .subscribeOn(Schedulers.io())

        // zipWith waits for both the page and the streams, and it fails if either one fails;
        // currentPage is updated here, before generation and schedule loading have succeeded.
        return actualPageSource.zipWith(channelStreamsSource) { actualPage1: Page, channelStreams: List<ChannelStreams> ->
            currentPage = actualPage1
            actualPage1 to channelStreams
        }.flatMap { pageAndStreams ->
            generateLivePageUseCase.invoke(pageAndStreams.first, pageAndStreams.second, headerEntryTemplate, this::replacePageEntries)
                    .map { it to pageAndStreams.second }
        }.flatMap { generatedPageAndStreams ->
            getSchedulesUseCase.invoke(generatedPageAndStreams.first.entries[0]).firstOrError()
                    .map { itemScheduleLists ->
                        updateLivePlayer(needToReloadPage)
                        // The schedules are handed over before the dataset is built, because the
                        // dataset reads channelSchedulesMap right after this call.
                        handleChannelScheduleList(itemScheduleLists)
                        LivePageDataset(
                                generatedPageAndStreams.first,
                                generatedPageAndStreams.second,
                                capiChannelAndSchedule.channelSchedulesMap,
                                itemScheduleLists
                        )
                    }.subscribeOn(Schedulers.io())
        }
    }

    /**
     * Receives the page to rebuild, by way of the function reference passed to
     * GenerateLivePageUseCase. It mutates the page's list in place so that the header comes first,
     * followed by the new entries.
     */
    protected open fun replacePageEntries(page: Page, headerPageEntry: PageEntry, newEntries: List<PageEntry>) {
        page.entries.apply {
            clear()
            add(headerPageEntry)
            addAll(newEntries)
        }
    }

    internal fun updateLivePlayer(isFromRefresh: Boolean) {
        if (isFromRefresh) {
            capiChannelAndSchedule.playerChannelRefreshRelay.accept(true)
        }
    }

    internal fun handleChannelScheduleList(itemScheduleLists: List<ItemScheduleList>){
        // mapNotNull drops any channel with nothing airing at this moment.
        val schedules = itemScheduleLists.mapNotNull(::getActualSchedule)
        capiChannelAndSchedule.createScheduleForList(schedules)
    }

    // The last schedule in the list that is airing right now
    private fun getActualSchedule(itemScheduleList: ItemScheduleList): ItemSchedule? =
            itemScheduleList.schedules
                    .lastOrNull { Interval(it.startDate, it.endDate).containsNow() }

    /**
     * Passed to the generator as the header template; the base class uses H3.
     */
    protected open val headerEntryTemplate: String
        get() = H3_TEMPLATE

    companion object {
        private const val TAG = "LiveViewModel"

        private const val H3_TEMPLATE = "H3"

        /**
         * Used only when the page is reloaded.
         */
        private const val LIST_PAGE_SIZE = 100
    }
}
