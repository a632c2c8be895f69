/*
 * Backs a promotion row. getPromotions fetches the profile's promotion, copies its images into
 * promoImages and records whether the end date is still ahead, so isPromotionValid only means
 * something after that Completable has emitted. A focus listener swaps the card background and
 * pushes onto focusEventRelay. triggerFocusEvent reports a promotion view to analytics only once
 * that dependency has been injected.
 */
package axis.androidtv.sdk.app.template.pageentry.viewmodel

import android.view.View
import androidx.core.content.res.ResourcesCompat
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.getColorCompat
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.PromotionDetail
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemEntryViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * Image key that getPromotions files under ImageType.HERO_7_X_1 instead of under its own name.
 */
const val TEN_FOOT_IMG_TYPE = "10foot"

class Pr1ViewModel(page: Page, pageEntry: PageEntry, val contentActions: ContentActions) : BaseItemEntryViewModel(page, pageEntry) {

    val focusEventRelay = PublishRelay.create<Unit>()
    /**
     * Entries build up across getPromotions calls and are only overwritten, never cleared.
     */
    var promoImages = HashMap<String, String>()
        private set
    /**
     * Stays false until a promotion emission has been processed.
     */
    private var isPromotionValid = false

    @Inject
    lateinit var analyticsViewModel: AnalyticsViewModel

    fun getOnFocusChangeListener(focusView: View): View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            focusView.background = ResourcesCompat.getDrawable(view.context.resources, R.drawable.image_card_view_selected, null)
            // The relay emits on every focus gain. Losing focus only resets the background.
            focusEventRelay.accept(Unit)
        } else {
            focusView.setBackgroundColor(view.context.getColorCompat(R.color.transparent))
        }
    }

    fun isPromotionValid(): Boolean {
        return isPromotionValid
    }

    fun getPromotions(): Completable {
        return Completable.fromObservable(contentActions.accountActions.profileActions.getPromotion()
                .doOnNext {
                    promotionDetail: PromotionDetail ->
                    (promotionDetail.images as? Map<String, String>)?.forEach {
                        imageType ->
                        if (imageType.key == TEN_FOOT_IMG_TYPE) {
                            promoImages[ImageType.HERO_7_X_1] = imageType.value
                        } else {
                            promoImages[imageType.key] = imageType.value
                        }
                    }
                    // endDate is taken as epoch seconds, so 60 becomes 60,000 ms, which is one
                    // minute after the epoch.
                    val promoEndLocalDate = LocalDateTime(TimeUnit.SECONDS.toMillis(promotionDetail.endDate.toInt().toLong()))
                            .toDateTime(DateTimeZone.getDefault())
                    val currentLocalDate = LocalDateTime.now()
                            .toDateTime(DateTimeZone.getDefault())

                    // Checked once per emission, so the flag does not change later as the end date
                    // passes.
                    isPromotionValid = currentLocalDate.isBefore(promoEndLocalDate)
                })
    }

    fun triggerFocusEvent() {
        // Without member injection the view event is dropped instead of throwing
        // UninitializedPropertyAccessException.
        if (this::analyticsViewModel.isInitialized) {
            analyticsViewModel.analyticsBrowseEventsTracker.trackPromotionViewed(pageEntry.id, pageEntry.template)
        }
    }

    private fun getImageType(): ImageType{
        return ImageType.fromString(ImageType.HERO_7_X_1)
    }

    override fun getItem(): ItemSummary = pageEntry.item

    /**
     * The row is always treated as valid, whatever content the entry holds.
     */
    override fun isRowEntryValid(): Boolean {
        return true
    }

    override fun init() {

    }
}
