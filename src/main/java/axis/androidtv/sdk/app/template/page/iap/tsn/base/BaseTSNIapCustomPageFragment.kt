/*
 * Loads an in-app purchase page through a PageViewModel and binds it once the model reports it
 * ready. onCreate records the flow language and subscribes to the model's success and error
 * relays, adding both subscriptions to the inherited disposables. onActivityCreated then extracts
 * the arguments and either starts a load or, if the page is already loaded in the current flow
 * language, populates at once. Each successful load routes to populate, which calls the subclass's
 * bindPage once the state allows it. Each failure logs, hides the progress bar and shows the page
 * error.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.base

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.pageentry.base.fragment.IBaseApptvFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

abstract class BaseTSNIapCustomPageFragment : BaseIappFragment(), IBaseApptvFragment {

    /**
     * Set to true the first time populate binds a page and never reset here, so subclasses can
     * tell whether content has been shown.
     */
    protected var isLoaded = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so that viewModelFactory is injected before first use; ViewModelProvider keeps the
     * model across fragment recreation, which is why the state can already be PAGE_LOADED in
     * onCreate.
     */
    val pageViewModel: PageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PageViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Record the language before a fresh load, so getArgumentsAndLoadPage can tell whether a
        // loaded page still matches the flow language.
        if (pageViewModel.state != PageViewModel.State.PAGE_LOADED) {
            pageViewModel.language = tsnIapViewModel.flowLanguage
        }
        // Subscribing here, before onActivityCreated can call loadPage, makes sure the result of
        // the first load reaches populate.
        bindToService()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getArgumentsAndLoadPage(arguments)
    }

    // Reloads the page unless it is already loaded in the current flow language
    protected fun getArgumentsAndLoadPage(arguments: Bundle?) {
        pageViewModel.extractArguments(arguments)
        AxisLogger.instance().d(
            "TAG_IAP",
            "Page state: ${pageViewModel.state} ${javaClass.simpleName}"
        )
        if (pageViewModel.state != PageViewModel.State.PAGE_LOADED) {
            pageViewModel.loadPage(tsnIapViewModel.flowLanguage)
        } else if (pageViewModel.language == tsnIapViewModel.flowLanguage) {
            // The page is loaded in the matching language, so the existing model data is bound
            // without calling loadPage again.
            populate()
        } else {
            // The language changed since the last load, for example from English to French, so it
            // is stored first; a later call then sees a match and only populates.
            pageViewModel.language = tsnIapViewModel.flowLanguage
            pageViewModel.loadPage(tsnIapViewModel.flowLanguage)
        }
    }

    abstract fun bindPage()

    private fun bindToService() {
        disposables.add(
            pageViewModel.getSuccessRelay().subscribe(
                { this.populate() }
            ) { this.logCommonError(it) })

        disposables.add(pageViewModel.getErrorRelay().subscribe(
            { this.onLoadPageError(it) }
        ) { this.logCommonError(it) })
    }

    fun populate() {
        when (pageViewModel.state) {
            // A page still being prepared only shows progress; bindPage waits for a later success
            // emission.
            PageViewModel.State.PRE_POPULATE -> showProgressBar()
            PageViewModel.State.POPULATE, PageViewModel.State.PAGE_LOADED -> {
                isLoaded = true
                bindPage()
                hideProgressBar()
            }

            else -> {
                hideProgressBar()
                AxisLogger.instance().e("Page load state not identified")
            }
        }
    }

    /**
     * DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so each call fetches it
     * again; fitCenter scales the logo to fit inside the view and keeps its aspect ratio.
     */
    fun loadLogo(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .fitCenter()
            .into(imageView)
    }

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        // Like loadLogo but without fitCenter, so the ImageView's own scale type decides the
        // layout.
        Glide.with(context).load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(imageView)
    }

    private fun onLoadPageError(error: Throwable) {
        AxisLogger.instance().e("Failed to load the page route " + pageViewModel.pageRoute?.path, error)
        hideProgressBar()
        showLoadPageError()
    }

    protected fun getTitleFromCustomFields(customFields: Any): String? {
        return CustomFieldsUtils.getCustomFieldStringValue(
            customFields,
            PropertyKey.TITLE.propertyKey
        )
    }

    protected val isAnonymousNavigationFlow: Boolean
        get() = iapNavigationController.flowType === IAPFlowType.IAP_FLOW_FOR_ANONYMOUS
}
