/*
 * Shows a page in a full-screen dialog: it loads the page named by the fragment arguments through
 * `PageViewModel`, then either hands it to `bindPage` or inflates an error layout. `onCreate` sets
 * the style and subscribes to the success and error relays, and `onActivityCreated` extracts the
 * arguments and starts the load. Success emissions go through `populate`, while errors go through
 * `populateError` and `showErrorPage`, whose OK button dismisses the dialog. `onCloseListener`
 * runs after every dismissal.
 */
package axis.androidtv.sdk.app.template.page.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject

abstract class CustomPageDialogFragment : BaseApptvDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy delegate delays creation until first access, after `viewModelFactory` has been
     * injected; the view model is scoped to this dialog fragment.
     */
    val pageViewModel: PageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PageViewModel::class.java)
    }

    var onCloseListener: Action? = null

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in `onCreate`, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenBlackDialog)
        bindToService()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loading the page data
        pageViewModel.extractArguments(arguments)
        // Arguments are extracted before this check so `loadPage` knows which route to fetch; a
        // page that is already loaded is not fetched again.
        if (pageViewModel.state !== PageViewModel.State.PAGE_LOADED) {
            pageViewModel.loadPage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching to `container`, because the fragment attaches the returned
        // view itself.
        return layoutInflater.inflate(layoutId, container, false)
    }

    private fun bindToService() {
        disposables.add(pageViewModel.successRelay.subscribe(
                { populate() },
                { logCommonError(it) })
        )

        disposables.add(pageViewModel.errorRelay.subscribe(
                { populateError(it) },
                { logCommonError(it) })
        )
    }

    fun populate() {
        // PRE_POPULATE shows the spinner, POPULATE and PAGE_LOADED bind the page, and any other
        // state only hides the spinner and logs.
        when (pageViewModel.state) {
            PageViewModel.State.PRE_POPULATE -> showProgressBar()
            PageViewModel.State.POPULATE, PageViewModel.State.PAGE_LOADED -> {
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

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass handling on every dismissal, including the one triggered by
        // the error page's OK button.
        onCloseListener?.call()
    }

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView)
    }

    /**
     * Populates an error message if call to the endpoint fails.
     */
    private fun populateError(error: Throwable) {
        // If `pageRoute` is null, the message reads "null" in place of the path.
        AxisLogger.instance().e("Failed to load the page route ${pageViewModel.pageRoute?.path}", error)
        hideProgressBar()
        showErrorPage()
    }

    /**
     * Inflates a ViewStub giving us the ability to show an error layout when necessary.
     */
    private fun showErrorPage() {
        // A ViewStub built in code lets the error layout be inflated only when a load fails.
        val viewStub = ViewStub(requireContext())
        viewStub.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewStub.setLayoutResource(R.layout.layout_error_load_page)

        (view as ViewGroup).let { view ->
            view.addView(viewStub)
            viewStub.inflate()

            viewStub.show()

            (view.findViewById<View>(R.id.ok_button) as TextView?)?.let {
                it.setOnClickListener {
                    dismiss()
                }
                it.requestFocus()
            }
        }
    }

}
