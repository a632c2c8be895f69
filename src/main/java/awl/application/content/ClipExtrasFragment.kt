/*
 * Shows a grid of extra clips that it reads from the current navigation entry, and starts playback
 * when one is tapped. onCreateView reads the "TRAILERS" list and the "MATURITY" string and builds
 * the adapter. onViewCreated then binds the recycler; it must run before
 * setGridLayoutManagerColumns, which uses the lateinit recycler. The column count is recalculated
 * on configuration changes. Taps reach onTrailerClick, which ignores preview items, shows a retry
 * dialog when offline, and otherwise hands the promo's fields to ContentValidateAndNavigate.
 */
package awl.application.content

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import evdanix.awl.auth.view.MarginItemDecoration

import awl.application.AbstractCastFragment
import awl.application.R
import awl.application.network.error.AlertDialogMessage
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.playable.detail.ExtraContentRecyclerAdapter

import bond.precious.model.details.SimplePromoContent

import evdanix.awl.core.util.ConnectionUtils

class ClipExtrasFragment : AbstractCastFragment(), ExtraContentRecyclerAdapter.OnTrailerClickListener {

    /**
     * Starts empty and is replaced in onCreateView before the adapter is built from it.
     */
    private var trailers: List<SimplePromoContent> = ArrayList()

    /**
     * Null when the navigation entry has no "MATURITY" extra.
     */
    private var maturity: String? = null
    /**
     * Assigned in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recycler: RecyclerView
    private lateinit var extraContentRecyclerAdapter: ExtraContentRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.clip_extra_fragment, container, false)

        // An unchecked cast: the extra is trusted to hold SimplePromoContent items.
        trailers = fragmentNavigation.current().getParcelableListExtra("TRAILERS") as List<SimplePromoContent>
        maturity = fragmentNavigation.current().getStringExtra("MATURITY")
        extraContentRecyclerAdapter = ExtraContentRecyclerAdapter(trailers, this, true)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.extras_recycler)
        setGridLayoutManagerColumns()
        recycler.addItemDecoration(MarginItemDecoration(20))
        recycler.adapter = extraContentRecyclerAdapter
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the layout manager so the column count follows the new orientation.
        setGridLayoutManagerColumns()
    }

    /**
     * Example: a phone always gets 2 columns, a tablet in portrait 3 and a tablet in landscape 4;
     * a tablet whose orientation is neither stays at 2.
     */
    fun setGridLayoutManagerColumns() {
        var numberOfColumns = 2
        if (isTablet() && requireContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            numberOfColumns = 3
        } else if (isTablet() && requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            numberOfColumns = 4
        }
        recycler.layoutManager = GridLayoutManager(context, numberOfColumns)
    }
    override fun onTrailerClick(view: View, item: SimplePromoContent?) {
        if(item?.mobileAxisContent?.previewMode == true) return
        val context = context
        context?.let {
            // With no connection, a dialog is shown whose only action dismisses it, and nothing is
            // played; when context is null, this check is skipped.
            if (!ConnectionUtils.isInternetAvailable(it)) {
                val linkTitleStringId = R.string.retry_dialog_message
                // Here it is the tapped view, and the dialog is built with that view's context.
                view?.let {
                    showErrorDialog(
                        AlertDialogMessage(
                            it.context,
                            R.string.retry_dialog_title,
                            linkTitleStringId,
                            R.string.ok,
                            AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                        )
                    )
                }
                return
            }
        }
        val activity = activity
        // A null item or a detached activity does nothing here.
        item?.let{ promo ->
            activity?.let {
                // Fields that hang off mobileAxisContent are passed as null when mobileAxisContent
                // is null.
                ContentValidateAndNavigate(it)
                    .checkAndPlayContent(promo.axisId, promo.availablePlaybackOptions, promo.mobileAxisContent?.authConstraints
                        , promo.mobileAxisContent?.resourceCodes,promo.agvot, promo.mobileAxisContent?.originalSpokenLanguage,promo.mobileAxisContent?.contentType)
            }
        }

    }

}
