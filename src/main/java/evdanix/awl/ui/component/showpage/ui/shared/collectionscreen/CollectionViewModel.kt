/*
 * Loads a paged collection from the repository on the IO dispatcher and publishes it to the UI
 * through three state flows: the grid, the error and a load-more flag. The first successful page
 * picks a rotator type from its first item, and later pages are appended to that same rotator.
 * Each update rewrites the metadata of one shared CollectionScreenInfo object. doOnOpenScreenEvent
 * must run before any fetch, because fetchPage reads the lateinit collectionIdParams. After a
 * failure, a retry reloads the page number saved in lastPageFailed.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.qualifiers.ApplicationContext

import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.analytics.repository.AnalyticsRepository
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.poster.PosterRotator
import evdanix.awl.ui.widget.rotator.variable.AxisContentRotator
import evdanix.awl.ui.widget.rotator.variable.CollectionRotator
import evdanix.awl.ui.widget.rotator.variable.LinkRotator

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import network.api.CollectionIdParams

/**
 * The injected context is cast to Application for AndroidViewModel, so the cast throws if the
 * context is some other type.
 */
class CollectionViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val collectionScreenRepo: CollectionScreenRepository,
    private val analyticsRepository: AnalyticsRepository
) : AndroidViewModel(context as Application) {

    /**
     * Set only on error, so it keeps the last page that failed to load.
     */
    private var lastPageFailed = 0

    /**
     * Null means no error. It is cleared by each successful page and set by a repository error or
     * by a first page with no supported items.
     */
    private val _errorState = MutableStateFlow<Error?>(null)
    val errorState: StateFlow<Error?> = _errorState

    /**
     * first holds the rotator and page counts and is changed in place. second is the list shown.
     * It starts as an empty info with an empty list.
     */
    private val _gridState =
        MutableStateFlow<Pair<CollectionScreenInfo, List<ContentDataUI>>>(
            Pair(CollectionScreenInfo(), emptyList())
        )
    val gridState: StateFlow<Pair<CollectionScreenInfo, List<ContentDataUI>>> = _gridState


    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore //Used to show/hide loading spinner when we load-more when we scroll down

    /**
     * Reading this before doOnOpenScreenEvent throws UninitializedPropertyAccessException.
     */
    lateinit var collectionIdParams: CollectionIdParams

    private fun initializeParams(collectionIdParams: CollectionIdParams) {
        this.collectionIdParams = collectionIdParams
    }

    fun doOnOpenScreenEvent(collectionIdParams: CollectionIdParams, title: String) {
        initializeParams(collectionIdParams)
        logAnalytics(title)
    }


    /**
     * Used to fetch pages from the network (we expect the parameters [CollectionIdParams] are already initialized)
     *
     * @return true if we require next page load when reaching at the end of the list
     */
    suspend fun fetchNextPage(pageNum: Int): Boolean {
        _isLoadingMore.value = true
        val nextPageLoad = fetchPage(pageNum)
        _isLoadingMore.value = false
        return nextPageLoad
    }

    /**
     * Returns whether another page should be requested. Pages are counted from zero, and a failed
     * request still returns true.
     */
    private suspend fun fetchPage(pageNum: Int): Boolean {
        val resultFromRepo = withContext(Dispatchers.IO) {
            collectionScreenRepo.getCollectionPageUI(collectionIdParams, pageNum)
        }

        return when (resultFromRepo) {
            is CollectionScreenRepository.CollectionPageUI.Success -> {
                // Clearing the error before updateCollectionList matters: the unsupported-items
                // error set there is not overwritten.
                _errorState.value = null
                updateCollectionList(
                    resultFromRepo.resultList,
                    resultFromRepo.totalItemCount,
                    resultFromRepo.totalPageItemCount,
                    resultFromRepo.totalPageCount
                )
                // With totalPageCount 3, page 1 gives 1 < 2, which is true, and page 2 gives 2 <
                // 2, which is false, so loading stops after the last page.
                pageNum < (resultFromRepo.totalPageCount - 1)
            }

            is CollectionScreenRepository.CollectionPageUI.Error -> {
                lastPageFailed = pageNum
                _errorState.value = Error(resultFromRepo.code, resultFromRepo.message)
               true
            }
        }
    }

    /**
     * Appends run one at a time on this instance's monitor, so a retry and a scroll fetch cannot
     * interleave their read-modify-write of the grid.
     */
    @Synchronized
    private fun updateCollectionList(
        resultList: List<ContentDataUI>,
        totalItemCount: Int,
        totalPageItemCount: Int,
        totalPageCount: Int
    ) {
        //Update current list & meta-data

        val pair = _gridState.value
        val collectionScreenInfo = pair.first

        val updatedList: ContentRotator<ContentDataUI> = if (collectionScreenInfo.listRotator != null) {
            collectionScreenInfo.listRotator!!.contentDataUI =
                collectionScreenInfo.listRotator!!.contentDataUI + resultList
            collectionScreenInfo.listRotator!!
        } else {
            // This branch runs only while no rotator exists. The first item's type decides the
            // rotator, for example a PosterUI item gives a PosterRotator.
            val newList = emptyList<ContentDataUI>() + resultList
            when (resultList.firstOrNull()) {
                is ContentDataUI.PosterUI -> {
                    PosterRotator(collectionIdParams, newList, null, false)
                }

                is ContentDataUI.CollectionUI -> {
                    CollectionRotator(collectionIdParams, newList, null)
                }

                is ContentDataUI.AxisContentUI -> {
                    AxisContentRotator(collectionIdParams, newList, null)
                }

                is ContentDataUI.LinkUI -> {
                    LinkRotator(collectionIdParams, newList, null)
                }

                else -> {
                    // An empty page or an unknown item type stores no counts and publishes no grid
                    // update.
                    _errorState.value = Error(0, "Unsupported/No items found.")
                    return
                }
            }
        }

        // A new Pair is published afterwards. StateFlow drops a value equal to the current one, so
        // appending an empty page emits nothing.
        collectionScreenInfo.listRotator = updatedList
        collectionScreenInfo.totalItemCount = totalItemCount
        collectionScreenInfo.totalPageCount = totalPageCount
        collectionScreenInfo.totalPageItemCount = totalPageItemCount

        //Send updates to UI
        _gridState.value = Pair(collectionScreenInfo, updatedList.contentDataUI)
    }

    /**
     * lastPageFailed is 0 if no page has failed yet. The Boolean result is ignored here.
     */
    fun onErrorRetryClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchNextPage(lastPageFailed)
        }
    }

    /**
     * Logs two events. The screen-view title joins mediaTab and title, for example "Movies" and
     * "Drama" give "Movies - Drama".
     */
    private fun logAnalytics(title: String) {
        AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_VIEWED)
            .addTitle(analyticsRepository.mediaTab + " - " + title)
            .addScreenType(Tag.AnalyticsValues.COLLECTION)
            .addReferringScreen(analyticsRepository.pageType)
            .build()
            .pushEvent()

        // If the application context is null, only the second event is skipped.
        val context = getApplication<Application>().applicationContext ?: return
        AnalyticsEventLogger(context).logMParticleAnalytics(
            Tag.AnalyticsValues.SHELF_OPENED,
            shelfName = title,
            shelfParentName = analyticsRepository.mediaTab,
            verticalPosition = analyticsRepository.pageType
        )
    }
}
