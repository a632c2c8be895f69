/*
 * Base for app fragments that exposes the injected resource provider and the page progress bar
 * bound by ButterKnife, passes the fragment's own layout inflater up during view creation, and
 * releases the ButterKnife binding before the parent's unbind. Analytics and navigation view
 * models are injected for subclasses.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import axis.android.sdk.client.base.BaseFragment
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import butterknife.BindView
import butterknife.Unbinder
import javax.inject.Inject

/**
 * Base Fragment class, provides basic Fragment facilities:
 * Binding views, Setting proper layout etc.
 */
abstract class BaseApptvFragment : BaseFragment(), IBaseApptvFragment {
    /** ButterKnife unbinder */
    @JvmField protected var unbinder: Unbinder? = null

    /** Root Progress Bar */
    @BindView(R.id.pb_page_load)
    lateinit var pageProgressBar: ProgressBar

    @Inject
    lateinit var analyticsViewModel: AnalyticsViewModel
    @Inject
    lateinit var navigationViewModel: NavigationViewModel
    @Inject
    lateinit var resourceProvider: AppResourceProvider

    /**
     * Returns the lateinit field directly, so a call before ButterKnife binds throws instead of
     * returning null, despite the nullable return type.
     */
    override fun getProgressBar(): ProgressBar? {
        return pageProgressBar
    }

    override fun getAppResourceProvider(): AppResourceProvider {
        return resourceProvider
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater argument is ignored; fragmentLayoutInflater is passed up instead.
        return super.onCreateView(fragmentLayoutInflater, container, savedInstanceState)
    }

    @CallSuper
    override fun unbind() {
        unbinder?.unbind()
        super.unbind()
    }
}
