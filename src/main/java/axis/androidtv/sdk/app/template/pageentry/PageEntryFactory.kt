/*
 * Turns each page entry into the view holder that draws it on screen, choosing by the entry's
 * template code. The single overridden method parses the template string, logs it, and then uses
 * one branch per group of templates. Most branches build a view-model factory, wrap it in a
 * view-holder factory, and call that factory's creation method for the group. A few branches build
 * the view holder directly. Every call builds its factories anew, so no state is carried between
 * entries apart from the constructor dependencies.
 */
package axis.androidtv.sdk.app.template.pageentry

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.Ah3ViewHolder
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.SignOutViewHolder
import axis.androidtv.sdk.app.template.pageentry.base.BasePageEntryFactory
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.AccountEntryVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.BrandedVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.CustomEntryVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.HeroCarousalVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ImageEntryVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ItemDetailVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ListVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.PeopleVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ScheduleEntryVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.TextEntryVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.UserEntryVhFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.AccountEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.CustomEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ImageEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ItemDetailVmFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.PeopleEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ScheduleEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.TextEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.UserEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D2ViewPagerVh
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel
import axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder.LhViewHolder
import axis.androidtv.sdk.app.template.pageentry.listdetail.viewmodel.ListHeaderViewModel
import axis.androidtv.sdk.app.template.pageentry.viewholder.CustomChannelLogoViewHolder
import axis.androidtv.sdk.app.template.pageentry.viewholder.CustomJumpToViewHolder
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder
import axis.androidtv.sdk.app.template.pageentry.viewholder.PageBottomViewHolder
import axis.androidtv.sdk.app.template.pageentry.viewholder.Pr1ViewHolder
import axis.androidtv.sdk.app.template.pageentry.viewmodel.Pr1ViewModel
import axis.androidtv.sdk.app.ui.image.AppImageType
import axis.androidtv.sdk.app.utils.isEpisodesRow
import bell.util.ConfigUtil

import capi.identity.services.CAPIServices

class PageEntryFactory @JvmOverloads constructor(
    fragment: Fragment,
    private val contentActions: ContentActions,
    private val analyticsViewModel: AnalyticsViewModel,
    private val capiService: CAPIServices? = null
) : BasePageEntryFactory(fragment) {

    /**
     * Each call returns a new view holder for one entry. The page may be null for most templates,
     * but the PR1 and CH3 branches dereference it with !!, so those two templates need a non-null
     * page.
     */
    @Suppress("LongMethod", "ComplexMethod")
    override fun createPageEntryViewHolder(
        parentView: View,
        pageEntry: PageEntry,
        page: Page?
    ): BasePageEntryViewHolder {
        // The parsed template is nullable, and the null case is routed to the fallback branch
        // below rather than throwing here.
        val template = PageEntryTemplate.fromString(pageEntry.template)
        // This debug line logs the parsed template next to the entry title, for example "H1,
        // Featured". It makes it possible to match a row on screen to the template chosen for it.
        AxisLogger.instance().d("PageEntry", String.format("%s, %s", template, pageEntry.title))
        // The when is used as an expression, has an enum subject and has no else branch. Adding a
        // constant to PageEntryTemplate without handling it here therefore fails to compile.
        return when (template) {
            // These templates, and an unparsed template, still get a holder, so the page keeps its
            // place for the entry. They also log an error instead of stopping the build of the
            // page.
            PageEntryTemplate.I_FRAME,
            PageEntryTemplate.CUSTOM,
            PageEntryTemplate.PB2,
            PageEntryTemplate.ED5,
            null -> {
                AxisLogger.instance().e("$template is not supported")
                DefaultViewHolder(parentView)
            }

            PageEntryTemplate.P1,
            PageEntryTemplate.P2,
            PageEntryTemplate.T1,
            PageEntryTemplate.B1,
            PageEntryTemplate.B2,
            PageEntryTemplate.S1,
            PageEntryTemplate.TL1 -> {
                // Only when the Crave configuration is active and the entry is an episodes row
                // does the row become an episodes list through the user-entry factory. For
                // example, a T1 episodes row outside Crave still falls to the standard list row in
                // the else branch.
                if (ConfigUtil.isCrave() && pageEntry.isEpisodesRow()) {
                    UserEntryVhFactory(UserEntryVmFactory(contentActions))
                        .createEpisodesListEntryVh(parentView, page, pageEntry)
                } else ListVhFactory(ListEntryVmFactory(contentActions))
                    .createListEntryVh(parentView, page, pageEntry, RowType.STANDARD)
            }
            // T2 uses its own creation method, but with the same list view-model factory and
            // STANDARD row type as the group above.
            PageEntryTemplate.T2 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createT2ListEntryVh(parentView, page, pageEntry, RowType.STANDARD)
            // Both search templates share one search row builder. They differ only in the template
            // value that the entry carries.
            PageEntryTemplate.SEARCH_MOVIES,
            PageEntryTemplate.SEARCH_TV -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createSearchEntryVh(parentView, page, pageEntry, RowType.STANDARD)
            // These take the same standard list path as the P1 group, but without the Crave
            // episodes-row check.
            PageEntryTemplate.D5,
            PageEntryTemplate.D6,
            PageEntryTemplate.D7 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createListEntryVh(parentView, page, pageEntry, RowType.STANDARD)
            PageEntryTemplate.S2 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createS2EntryVh(parentView, page, pageEntry, RowType.STANDARD)
            // This group is the only one that asks for RowType.DOUBLE. Every other
            // createListEntryVh call in this method passes STANDARD.
            PageEntryTemplate.T4,
            PageEntryTemplate.T3,
            PageEntryTemplate.B3,
            PageEntryTemplate.S3 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createListEntryVh(parentView, page, pageEntry, RowType.DOUBLE)
            // D8, D4 and H7 each have a dedicated list creation method that takes no row type
            // argument.
            PageEntryTemplate.D8 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createD8EntryVh(parentView, page, pageEntry)
            PageEntryTemplate.D4 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createD4EntryVh(parentView, page, pageEntry)
            PageEntryTemplate.H7 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createH7EntryVh(parentView, page, pageEntry)
            // The hero templates are the only branch that passes capiService on to the list
            // view-model factory. When the factory was built without it, null is passed.
            PageEntryTemplate.H1,
            PageEntryTemplate.H2,
            PageEntryTemplate.H3,
            PageEntryTemplate.H5,
            PageEntryTemplate.H5_TSN_LIVE,
            PageEntryTemplate.H6 -> HeroCarousalVhFactory(ListEntryVmFactory(contentActions, capiService))
                .createHeroListVh(parentView, page, pageEntry)
            // The image templates use a view-model factory that takes no dependencies.
            PageEntryTemplate.H9,
            PageEntryTemplate.ED1 -> ImageEntryVhFactory(ImageEntryVmFactory())
                .createImageEntryVh(parentView, page, pageEntry)
            // The text templates likewise use a view-model factory that takes no arguments.
            PageEntryTemplate.H10,
            PageEntryTemplate.H11 -> TextEntryVhFactory(TextEntryVmFactory())
                .createTextEntryVh(parentView, page, pageEntry)
            // Only the detail hero holders receive analyticsViewModel. No other branch uses it.
            PageEntryTemplate.DH1, PageEntryTemplate.DH2 ->
                ItemDetailVhFactory(ItemDetailVmFactory(contentActions))
                    .getDetailHeroVh(parentView, page, pageEntry, analyticsViewModel)

            // D10 and D9 share the item-detail factories with the detail hero but use their own
            // getters.
            PageEntryTemplate.D10 -> ItemDetailVhFactory(ItemDetailVmFactory(contentActions))
                .getD10EntryVh(parentView, page, pageEntry)
            PageEntryTemplate.D9 -> ItemDetailVhFactory(ItemDetailVmFactory(contentActions))
                .getD9EntryVh(parentView, page, pageEntry)
            // People search results use a view-model factory that takes no dependencies.
            PageEntryTemplate.SEARCH_PEOPLE -> PeopleVhFactory(PeopleEntryVmFactory())
                .createPeopleEntryVh(parentView, page, pageEntry)
            // AH1 and AH2 account headers come from the user-entry factory, not from the
            // account-entry factory used for A1, A4 and A5.
            PageEntryTemplate.AH1,
            PageEntryTemplate.AH2 -> UserEntryVhFactory(UserEntryVmFactory(contentActions))
                .createAccountHeaderVh(parentView, page, pageEntry)
            // All branded templates go through one branded holder creator backed by the list
            // view-model factory.
            PageEntryTemplate.PB1,
            PageEntryTemplate.PB3,
            PageEntryTemplate.PB4,
            PageEntryTemplate.SB1,
            PageEntryTemplate.SB4,
            PageEntryTemplate.TB4,
            PageEntryTemplate.TB1,
            PageEntryTemplate.T5 -> BrandedVhFactory(ListEntryVmFactory(contentActions))
                .createBrandedVh(parentView, page, pageEntry)
            // AH3 is built directly with a new AccountViewModel and an explicit layout, skipping
            // the factory layer.
            PageEntryTemplate.AH3 -> Ah3ViewHolder(
                parentView, AccountViewModel(contentActions),
                R.layout.ah3_view_holder
            )
            // These three holders are built directly. Only the jump-to holder is given the page.
            PageEntryTemplate.CUSTOM_JUMP_TO -> CustomJumpToViewHolder(parentView, page)
            PageEntryTemplate.PAGE_BOTTOM -> PageBottomViewHolder(parentView)
            PageEntryTemplate.SIGN_OUT -> SignOutViewHolder(parentView)
            // PR1 reads its column count from an integer resource on the parent view's context. It
            // also requests the image type by name, and it throws NullPointerException when page
            // is null.
            PageEntryTemplate.PR1 -> Pr1ViewHolder(
                parentView, AppImageType.fromString("hero7x1"),
                UiUtils.getIntegerRes(parentView.context, R.integer.column_count_pr1),
                R.layout.single_image_row_view_holder,
                Pr1ViewModel(page!!, pageEntry, contentActions)
            )
            // D2 and the D1/D3 pair both build an EpisodesListEntryViewModel from the same inputs
            // and differ only in the pager holder class.
            PageEntryTemplate.D2 -> D2ViewPagerVh(
                parentView,
                EpisodesListEntryViewModel(page, pageEntry, contentActions)
            )
            PageEntryTemplate.D1,
            PageEntryTemplate.D3 -> EpisodesViewPagerVh(
                parentView,
                EpisodesListEntryViewModel(page, pageEntry, contentActions)
            )
            // TX1 has a dedicated list creation method without a row type.
            PageEntryTemplate.TX1 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createTx1EntryVh(parentView, page, pageEntry)
            // The three list-header templates share one holder, view model and layout.
            PageEntryTemplate.LH1,
            PageEntryTemplate.LH2,
            PageEntryTemplate.LH3 -> LhViewHolder(
                parentView,
                ListHeaderViewModel(page, pageEntry),
                R.layout.lh_view_holder
            )
            // All five CS templates are handled by one creation method on the list factory.
            PageEntryTemplate.CS1,
            PageEntryTemplate.CS2,
            PageEntryTemplate.CS3,
            PageEntryTemplate.CS4,
            PageEntryTemplate.CS5 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createCsEntryVh(parentView, page, pageEntry)
            // The channel logo holder takes the page entry itself rather than a view model.
            PageEntryTemplate.CL1 -> CustomChannelLogoViewHolder(
                parentView,
                pageEntry,
                R.layout.channel_logo_view_holder
            )
            // Personalised and user-list templates share one user-entry creation method.
            PageEntryTemplate.PAPI1,
            PageEntryTemplate.PAPI2,
            PageEntryTemplate.PAPI3,
            PageEntryTemplate.PAPI4,
            PageEntryTemplate.U1,
            PageEntryTemplate.U2,
            PageEntryTemplate.U3,
            PageEntryTemplate.U4 -> UserEntryVhFactory(UserEntryVmFactory(contentActions))
                .createUserEntryVh(parentView, page, pageEntry)
            // A1, A4 and A5 are the only templates handled by the account-entry factories.
            PageEntryTemplate.A1,
            PageEntryTemplate.A4,
            PageEntryTemplate.A5 -> AccountEntryVhFactory(AccountEntryVmFactory(contentActions))
                .createAccountEntryVh(parentView, page, pageEntry)
            // ED2 and ED3 reuse the text factories but call the editorial page header getter
            // instead of createTextEntryVh.
            PageEntryTemplate.ED2,
            PageEntryTemplate.ED3 -> TextEntryVhFactory(TextEntryVmFactory())
                .getPageHeaderEditorial(parentView, page, pageEntry)
            // The launcher-related templates are the only ones routed to the custom-entry
            // factories.
            PageEntryTemplate.ATV1,
            PageEntryTemplate.ATV2,
            PageEntryTemplate.ATV_LAUNCHER_APPS_GRID -> CustomEntryVhFactory(CustomEntryVmFactory(contentActions))
                .getAtvLauncherEntryVh(
                    parentView,
                    page,
                    pageEntry
                )
            // Watch history, EPG3 and CH2/CHD2 each use their own creation method on the list
            // factory.
            PageEntryTemplate.WATCH_HISTORY -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createWatchedEntryVh(parentView, page, pageEntry)
            PageEntryTemplate.EPG3 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createEpg3Vh(parentView, page, pageEntry)
            PageEntryTemplate.CH2,
            PageEntryTemplate.CHD2 -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createCh2Vh(parentView, page, pageEntry)
            // CH3 builds a schedule holder and, like PR1, dereferences page with !!, so a null
            // page throws here.
            PageEntryTemplate.CH3 -> ScheduleEntryVhFactory(ScheduleEntryVmFactory(contentActions))
                .createScheduleEntryVh(parentView, page!!, pageEntry)

            // The library tab entry is created through the list factory.
            PageEntryTemplate.MY_LIBRARY -> ListVhFactory(ListEntryVmFactory(contentActions))
                .createMyLibraryTabEntry(parentView, page, pageEntry)
            // The four My Cravings variants share one creation method on the user-entry factory,
            // separate from the U1 to U4 path above.
            PageEntryTemplate.MY_CRAVINGS_U1,
            PageEntryTemplate.MY_CRAVINGS_U2,
            PageEntryTemplate.MY_CRAVINGS_U3,
            PageEntryTemplate.MY_CRAVINGS_U4 -> UserEntryVhFactory(UserEntryVmFactory(contentActions))
                .createMyCravingsEntry(parentView, page, pageEntry)
        }
    }
}
