/*
 * Renders a download action button whose look follows the OdlState published by an
 * OdlActionViewModel. The state observer switches between a main icon, an indeterminate spinner, a
 * determinate progress bar and a small overlay icon, and sets a matching accessibility
 * description. Nothing is shown until setViewModel runs. That call detaches observers from any
 * earlier view model, observes the new state and progress, and installs the click listener. A tap
 * turns clicking off on this view and its parent and signals onViewClick. Clicking comes back on a
 * state emission, a dialog dismissal or a sign-in request.
 */
package awl.application.v4.odl.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import awl.application.R
import awl.application.databinding.OdlActionViewBinding
import evdanix.awl.odl.OdlState
import evdanix.awl.odl.OdlStateDownload
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OdlStateDownloading
import evdanix.awl.odl.OdlStateError
import evdanix.awl.odl.OdlStatePaused
import evdanix.awl.odl.OdlStateProcessing
import evdanix.awl.odl.OdlStateQueued
import evdanix.awl.odl.OdlStateRenew

class OdlActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent and attached in init through addView, so the layout root sits
     * inside this FrameLayout.
     */
    private val binding: OdlActionViewBinding = OdlActionViewBinding.inflate(LayoutInflater.from(context))

    private var viewModel: OdlActionViewModel? = null
    /**
     * Every emission first turns clicking back on, undoing the lock set by a tap. The parent cast
     * throws if a state arrives while the view has no View parent.
     */
    private val stateObserver = Observer<OdlState> {
        (parent as View).isClickable = true
        this@OdlActionView.isClickable = true
        when {
            // Queued and processing have no known progress, so they share the spinner with a stop
            // overlay and hide the determinate bar.
            it is OdlStateQueued || it is OdlStateProcessing -> {
                binding.odlActionViewMainImage.visibility = View.GONE
                binding.odlActionViewProgressBarIndeterminate.visibility = View.VISIBLE
                binding.odlActionViewProgressBar.visibility = View.GONE
                binding.odlActionViewSmallImage.visibility = View.VISIBLE
                binding.odlActionViewSmallImage.setImageResource(R.drawable.odl_ic_stop)
                contentDescDLProcessing?.let { desc -> contentDescription = desc }
            }
            it is OdlStatePaused -> {
                binding.odlActionViewMainImage.visibility = View.GONE
                binding.odlActionViewProgressBarIndeterminate.visibility = View.GONE
                // Paused and downloading take their determinate progress from the state itself,
                // not from the view model's progress LiveData.
                binding.odlActionViewProgressBar.progress = it.progress
                binding.odlActionViewProgressBar.visibility = View.VISIBLE
                binding.odlActionViewSmallImage.setImageResource(R.drawable.odl_ic_state_paused)
                binding.odlActionViewSmallImage.visibility = View.VISIBLE

                contentDescDLPaused?.let { desc -> contentDescription = desc }
            }
            it is OdlStateDownloading -> {
                binding.odlActionViewMainImage.visibility = View.GONE
                binding.odlActionViewProgressBarIndeterminate.visibility = View.GONE
                binding.odlActionViewProgressBar.progress = it.progress
                binding.odlActionViewProgressBar.visibility = View.VISIBLE
                binding.odlActionViewSmallImage.visibility = View.VISIBLE
                binding.odlActionViewSmallImage.setImageResource(R.drawable.odl_ic_stop)

                contentDescDLing?.let { desc -> contentDescription = desc }
            }
            else -> {
                // Each branch sets its own content description while choosing the drawable. For
                // example, OdlStateError shows odl_ic_state_error and the error description.
                val drawableRes = when {
                    it is OdlStateDownload -> {
                        contentDescDL?.let { desc -> contentDescription = desc }
                        R.drawable.odl_ic_state_download
                    }
                    it is OdlStateDownloaded -> {
                        contentDescDLed?.let { desc -> contentDescription = desc }
                        R.drawable.odl_ic_state_downloaded
                    }
                    it is OdlStateError -> {
                        contentDescDLError?.let { desc -> contentDescription = desc }
                        R.drawable.odl_ic_state_error
                    }
                    it is OdlStateRenew -> {
                        contentDescDLRenew?.let { desc -> contentDescription = desc }
                        R.drawable.odl_ic_state_renew
                    }
                    else -> 0
                }
                binding.odlActionViewMainImage.setImageResource(drawableRes)
                binding.odlActionViewMainImage.visibility = View.VISIBLE
                binding.odlActionViewProgressBarIndeterminate.visibility = View.GONE
                binding.odlActionViewProgressBar.visibility = View.GONE
                binding.odlActionViewSmallImage.visibility = View.GONE
            }
        }
    }

    /**
     * Feeds only the indeterminate bar. The determinate bar is driven by the state observer.
     */
    private val progressObserver = Observer<Int> {
        binding.odlActionViewProgressBarIndeterminate.progress = it
    }

    /**
     * Typed Any? so the one observer can be registered on both Unit LiveData sources that should
     * re-enable clicking.
     */
    private val clickableObserver = Observer<Any?> {
        this@OdlActionView.isClickable = true
        (parent as View).isClickable = true
    }

    /**
     * Loaded once in init so the observer does no resource lookups per emission. The fields are
     * nullable but are always set before any observer can run.
     */
    private var contentDescDLProcessing: String? = null
    private var contentDescDLPaused: String? = null
    private var contentDescDLing: String? = null
    private var contentDescDL: String? = null
    private var contentDescDLed: String? = null
    private var contentDescDLError: String? = null
    private var contentDescDLRenew: String? = null

    init {
        addView(binding.root)
        contentDescDLProcessing = context.getString(R.string.content_desc_download_processing)
        contentDescDLPaused = context.getString(R.string.content_desc_download_paused)
        contentDescDLing = context.getString(R.string.content_desc_downloading)
        contentDescDL = context.getString(R.string.content_desc_download)
        contentDescDLed = context.getString(R.string.content_desc_downloaded)
        contentDescDLError = context.getString(R.string.content_desc_download_error)
        contentDescDLRenew = context.getString(R.string.content_desc_renew)
    }

    /**
     * Binds this view to a view model. It can be called again: observers on the earlier view model
     * are removed first, so that model no longer drives the view.
     */
    fun setViewModel(viewModel: OdlActionViewModel, lifecycleOwner: LifecycleOwner) {

        if (this.viewModel != null) {
            this.viewModel?.run {
                state.removeObserver(stateObserver)
                progress.removeObserver(progressObserver)
                dialogDismissObserver.removeObserver(clickableObserver)
                onSignInRequired.removeObserver(clickableObserver)
            }
        }

        // LiveData delivers the current value once the owner is started, so the view model's
        // initial download state appears without a separate refresh.
        this.viewModel = viewModel.apply {
            state.observe(lifecycleOwner, stateObserver)
            progress.observe(lifecycleOwner, progressObserver)
        }
        // Turning clicking off on both this view and its parent drops further taps until an
        // emission re-enables it. This keeps one click from sending several onViewClick signals.
        this@OdlActionView.setOnClickListener {
            this@OdlActionView.isClickable = false
            (parent as View).isClickable = false
            viewModel.onViewClick.value = Unit
        }

        // A dismissed dialog or a sign-in prompt may leave the state unchanged, so these signals
        // re-enable clicking too.
        viewModel.dialogDismissObserver.observe(lifecycleOwner, clickableObserver)
        viewModel.onSignInRequired.observe(lifecycleOwner, clickableObserver)
    }

}
