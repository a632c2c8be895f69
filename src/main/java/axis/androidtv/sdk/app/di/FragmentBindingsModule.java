/*
 * Declares that Dagger should build an injector subcomponent for each fragment type returned
 * below, and add that subcomponent's factory to a map keyed by the fragment's class. At runtime,
 * the dispatching injector looks up a fragment instance by its class. It then creates the matching
 * subcomponent around that instance and fills the fragment's injected fields. The module keeps no
 * state and imposes no call order. Its entries take effect only once a component includes this
 * module.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.account.ui.NoovoAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapUpgradeSignInFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNPlusSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSignSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscribeChangeProviderFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNUpgradeReconnectFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.live.LiveFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.signin.SignOutFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H2Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H3Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5TSNLiveFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H6Fragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Register fragments
 */
@dagger.Module
abstract class FragmentBindingsModule {

    /**
     * The injector map is searched by the instance's exact runtime class, never by supertype. So
     * this entry serves only objects whose class is BaseFragment itself; every fragment subclass
     * that needs injection must have its own method here.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract BaseFragment baseFragment();

    /**
     * Nothing calls these abstract methods. Dagger reads only the annotation and the return type,
     * which must be a concrete class, and each method must take no arguments; this is why the
     * unused warning is silenced on every one.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract PageFragment pageFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract StaticPageFragment staticPageFragment();

    /**
     * Each return type becomes its own map key, so adding a fragment means adding one method like
     * this. If the included modules contribute the same class twice, Dagger stops the build with a
     * duplicate map key error.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract NoovoAccountFragment noovoAccountFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract CraveAccountFragment craveAccountFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract CtvAccountFragment ctvAccountFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract TsnAccountFragment tsnAccountFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract SearchFragment searchFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract CategoryFragment categoryFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract ListDetailFragment listDetailFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract ChannelDetailFragment channelDetailFragment();

    /**
     * Like every entry here, this one matches only the exact class it returns; any subclass of it
     * is looked up under its own key.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract BaseSeasonItemFragment baseSeasonItemFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract BaseSeasonListFragment baseSeasonListFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract AppsPageFragment appsPageFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract OfflineFragment offlineFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract BaseCarouselItemFragment baseCarouselItemFragment();

    /**
     * Lookup for this entry: a fragment whose getClass() is H1Fragment finds the key
     * H1Fragment.class. That key yields the factory for this method's subcomponent, which is
     * created with the fragment, and the resulting injector fills its fields.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract H1Fragment h1Fragment();
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract H2Fragment h2Fragment();
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract H3Fragment h3Fragment();
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract H5Fragment h5Fragment();
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract H6Fragment h6Fragment();
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract H5TSNLiveFragment h5TSNLiveFragment();

    /**
     * The order of these methods is irrelevant, because each adds an independent map entry and
     * Dagger builds the whole map from all of them together.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract D3ListFragment d3ListFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract D2ListFragment d2ListFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract D1ListFragment d1ListFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract CTVMyLibraryFragment ctvMyLibraryFragment();

    /**
     * The subcomponent for each entry is created again for every injection, so each fragment
     * instance is bound into a fresh subcomponent of its own.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract MarketingLandingDialogFragment marketingLandingDialogFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract TSNUpgradeReconnectFragment tsnUpgradeReconnectFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract TSNSubscribeChangeProviderFragment tsnSubscribeChangeProviderFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract TSNPlusSubscribeFragment tsnPlusSubscribeFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract TSNSignSubscribeFragment tsnSignSubscribeFragment();

    /**
     * No modules are passed to the annotation. The subcomponent therefore sees only the parent
     * component's bindings plus the fragment instance handed to create.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract LiveFragment liveFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract MyCravingFragment myCravingFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract ItemDetailFragment itemDetailFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract MyLibraryFragment myLibraryFragment();

    /**
     * The method name does not have to match the type; only SelectProfileFragment, as the return
     * type, becomes the key.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract SelectProfileFragment profileFragment();

    /**
     * A fragment class missing from this list can still be shown, but asking the dispatching
     * injector to inject it throws IllegalArgumentException for the missing class.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract SignOutFragment signOutFragment();
}
