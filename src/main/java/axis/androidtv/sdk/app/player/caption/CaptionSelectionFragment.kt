/*
 * Full-screen, untitled dialog that lists the caption choices from the injected
 * TrackSelectionModel, and is built through newInstance with a selection callback and a dismiss
 * callback. When its view is created it builds the adapter. Picking a row saves the caption in the
 * model, passes it to onCcSelected and dismisses the dialog. onDismiss then runs
 * onCcSelectionFragmentDismiss, so a pick runs both callbacks, selection first, while closing
 * without a pick runs only the dismiss one. trackSelectionModel must be injected before
 * onViewCreated, because initRecyclerView reads the lateinit field.
 */
package axis.androidtv.sdk.app.player.caption

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.objects.functional.Action1
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.CaptionsSelDialogFragmentLayoutBinding
import axis.androidtv.sdk.app.player.model.TrackSelectionModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.utils.viewBinding

import javax.inject.Inject

class CaptionSelectionFragment : BaseApptvDialogFragment() {

    private val bindings: CaptionsSelDialogFragmentLayoutBinding by viewBinding(CaptionsSelDialogFragmentLayoutBinding::bind)

    /**
     * Set only by newInstance and kept as plain fields, not arguments. An instance made any other
     * way has them null, and the ?.call sites then skip them.
     */
    private var onCcSelected: Action1<CaptionBean>? = null
    private var onCcSelectionFragmentDismiss: Action? = null
    private var captionSelectionAdapter: CaptionSelectionAdapter? = null

    @Inject
    lateinit var trackSelectionModel: TrackSelectionModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return fragmentLayoutInflater.inflate(R.layout.captions_sel_dialog_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override fun onDestroy() {
        // Drops the adapter reference when the fragment is destroyed.
        captionSelectionAdapter = null
        super.onDestroy()
    }

    private fun initRecyclerView() {
        // reset the selection to the first item
        trackSelectionModel.selectionPos = 0

        captionSelectionAdapter = CaptionSelectionAdapter(trackSelectionModel.getCcSelectionData()).apply {
            setSelectionPosition(trackSelectionModel.selectionPos)
            // Saves to the model, then notifies the caller, then dismisses. The dismissal is what
            // triggers the dismiss callback in onDismiss.
            setOnCaptionSelListener {
                trackSelectionModel.saveSelectedCaption(it)
                onCcSelected?.call(it)
                dismiss()
            }
        }

        with(bindings.rvCaptionSelection) {
            layoutManager = LinearLayoutManager(fragmentContext)
            adapter = captionSelectionAdapter
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCcSelectionFragmentDismiss?.call()
    }

    companion object {
        /**
         * Use this rather than the constructor, since it is the only place that sets both
         * callbacks.
         */
        fun newInstance(onCcSelected: Action1<CaptionBean>, onCcSelectionFragmentDismiss: Action): CaptionSelectionFragment {
            return CaptionSelectionFragment().apply {
                this.onCcSelected = onCcSelected
                this.onCcSelectionFragmentDismiss = onCcSelectionFragmentDismiss
            }
        }
    }
}
