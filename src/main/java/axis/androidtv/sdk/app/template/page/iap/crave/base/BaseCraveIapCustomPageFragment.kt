/*
 * Base class for in-app purchase page fragments that load a page through a fragment-scoped
 * PageViewModel and bind it once it is ready. onCreate subscribes to the view model's success and
 * error relays. onViewCreated then passes the fragment arguments to getArgumentsAndLoadPage, which
 * either starts a load in craveIapViewModel's flow language or reuses an already loaded page.
 * Success events run populate, which calls the subclass's bindPage once the state is POPULATE or
 * PAGE_LOADED. Error events log the failure and show a load error. Helpers load images without
 * disk caching and read string custom fields by property key.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment
import axis.androidtv.sdk.app.template.pageentry.base.fragment.IBaseApptvFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

abstract class BaseCraveIapCustomPageFragment : BaseIappFragment(), IBaseApptvFragment {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set to true the first time populate binds a page and never reset here, so subclasses can
     * tell a failed first load from a failed later load.
     */
    protected var isLoaded = false
    /**
     * Lazy, so the injected viewModelFactory is read only on first access; injection must
     * therefore happen before onCreate touches pageViewModel.
     */
    val pageViewModel: PageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PageViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the flow language a view model without a loaded page starts with;
        // getArgumentsAndLoadPage compares against it before reusing a loaded page.
        if (pageViewModel.state != PageViewModel.State.PAGE_LOADED) {
            pageViewModel.language = craveIapViewModel.flowLanguage
        }
        // Subscribing in onCreate puts the handlers in place before onViewCreated starts a load,
        // and adding them to disposables ties their lifetime to the base fragment's cleanup.
        bindToService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { getArgumentsAndLoadPage(it) }
    }

    private fun bindToService() {
        disposables.add(pageViewModel.successRelay.subscribe({ populate() }
        ) { error: Throwable -> logCommonError(error) })
        disposables.add(pageViewModel.errorRelay.subscribe(
            { this.onLoadPageError(it) }
        ) { error: Throwable -> logCommonError(error) })
    }

    fun populate() {
        // Any state other than the three listed hides the progress bar and logs, without binding.
        when (pageViewModel.state) {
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

    abstract fun bindPage()
    /**
     * DiskCacheStrategy.NONE stops Glide from writing the url to or reading it from its disk
     * cache.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .into(imageView)
    }

    /**
     * Same request as loadImage, but fitCenter scales the logo to fit inside the view while
     * keeping its aspect ratio.
     */
    fun loadLogo(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .fitCenter()
            .into(imageView)
    }

    private fun onLoadPageError(error: Throwable) {
        AxisLogger.instance()
            .e("Failed to load the page route " + pageViewModel.pageRoute?.path, error)
        hideProgressBar()
        showLoadPageError()
    }

    protected fun getArgumentsAndLoadPage(arguments: Bundle?) {
        pageViewModel.extractArguments(arguments)
        AxisLogger.instance().d("TAG_IAP", "Page state: ${pageViewModel.state} ${javaClass.simpleName}")
        // For example, a page already loaded in FRENCH_CA while the flow is ENGLISH_CA is loaded
        // again. If both are ENGLISH_CA, it goes straight to populate without a new load.
        if (pageViewModel.state != PageViewModel.State.PAGE_LOADED) {
            pageViewModel.loadPage(craveIapViewModel.flowLanguage)
        } else {
            // A loaded page is reused only if it was loaded in the current flow language
            if (pageViewModel.language == craveIapViewModel.flowLanguage) {
                populate()
            } else {
                pageViewModel.loadPage(craveIapViewModel.flowLanguage)
            }
        }
    }

    protected fun getTitleFromCustomFields(customFields: Any): String? {
        return getCustomField(customFields, PropertyKey.TITLE)
    }

    protected fun getCustomFieldButton(customFields: Any): String? {
        return getCustomField(customFields, PropertyKey.MORE_LINK_URL)
    }

    protected fun getCustomFieldText(customFields: Any): String? {
        return getCustomField(customFields, PropertyKey.CUSTOM_TAG_LINE)
    }

    /**
     * All three getters delegate here, passing the key's propertyKey string; the result is
     * null-typed, so callers must handle a missing field.
     */
    private fun getCustomField(customFields: Any, fieldId: PropertyKey): String? {
        return CustomFieldsUtils.getCustomFieldStringValue(customFields, fieldId.propertyKey)
    }
}
