/*
 * Base for IAP pages that load one page through PageViewModel in the IAP flow's language and then
 * hand it to the subclass's bindPage. onCreate sets the language and subscribes to the view
 * model's success and error relays. onActivityCreated reads the arguments and either loads the
 * page or reuses the one already loaded. Success leads to populate, which shows progress or binds
 * depending on the view model state. Errors are logged and replaced by an inflated error layout
 * whose OK button goes back.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.IBaseApptvFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject

abstract class BaseCraveIapCustomPageFragment : BaseIappFragment(), IBaseApptvFragment {

    /**
     * Becomes true once populate has bound the page, and nothing here resets it.
     */
    protected var isLoaded = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access, which happens in onCreate, so viewModelFactory must already be
     * injected by then.
     */
    val pageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model without a loaded page takes the flow language before anything subscribes or loads.
        if (pageViewModel.state != PageViewModel.State.PAGE_LOADED) {
            pageViewModel.language = craveIapViewModel.flowLanguage
        }
        // The relays are subscribed here, before onActivityCreated starts any load, so that load's
        // result reaches populate or onLoadPageError.
        bindToService()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pageViewModel.extractArguments(arguments)
        AxisLogger.instance().d("TAG_IAP", "Page state: ${pageViewModel.state} ${this.javaClass.simpleName}")
        // There are three cases. If no page is loaded, it loads in the flow language. If a page is
        // loaded in the same language, it is bound again without loading. If the page was loaded
        // in, say, English while the flow is now French, the language is updated and the page is
        // reloaded.
        if (pageViewModel.state != PageViewModel.State.PAGE_LOADED) {
            pageViewModel.loadPage(craveIapViewModel.flowLanguage)
        } else {
            if (pageViewModel.language == craveIapViewModel.flowLanguage) {
                populate()
            } else {
                pageViewModel.language = craveIapViewModel.flowLanguage
                pageViewModel.loadPage(craveIapViewModel.flowLanguage)
            }
        }
    }

    private fun bindToService() {
        disposables.add(pageViewModel.successRelay.subscribe(
                { populate() },
                { this.logCommonError(it) }
        ))
        disposables.add(pageViewModel.errorRelay.subscribe(
                { this.onLoadPageError(it) },
                { this.logCommonError(it) }
        ))
    }

    fun populate() {
        val viewState = pageViewModel.state
        when (viewState) {
            // PRE_POPULATE only shows the spinner, and binding waits for a later call.
            PageViewModel.State.PRE_POPULATE -> showProgressBar()
            PageViewModel.State.POPULATE -> {
                isLoaded = true
                bindPage()
                hideProgressBar()
            }
            PageViewModel.State.PAGE_LOADED -> {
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
     * DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so each load fetches
     * them again unless they are still in memory.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView)
    }

    fun loadLogo(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .fitCenter()
                .into(imageView)
    }

    private fun onLoadPageError(error: Throwable) {
        AxisLogger.instance().e("Failed to load the page route ${pageViewModel.pageRoute?.path}", error)
        hideProgressBar()
        showLoadPageError()
    }

    // Inflates the error layout over the page; its OK button navigates back
    override fun showLoadPageError() {
        val stub = ViewStub(requireContext())
        stub.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        stub.layoutResource = R.layout.layout_error_load_page
        // The fragment's root view must be a ViewGroup. The stub is added last, so the error
        // layout sits above the page's other children.
        val group = view as ViewGroup
        group.addView(stub)
        stub.inflate()
        stub.show()
        group.findViewById<AppCompatTextView>(R.id.ok_button)?.run {
            setOnClickListener { goBack() }
            // Focus moves to the OK button so the remote's select key acts on it.
            requestFocus()
        }
    }

    /**
     * Only the path is set. It is used both as the summary's path and as the route path, and the
     * remaining route fields are null.
     */
    override fun createPageRoute(path: String): PageRoute = PageRoute(PageSummary().apply { this.path = path }, path, null, null, null)

    /**
     * Called only from populate, in the POPULATE and PAGE_LOADED states, before the progress bar
     * is hidden.
     */
    abstract fun bindPage()
}
