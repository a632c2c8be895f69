/*
 * Shows a filtered collection: the fragment reads filter parameters from the current navigation
 * extra, inflates a filter layout and adds it to the inherited main view, then joins a
 * PosterFilterPresenter and a PosterView in a ContractCollection. The presenter gets the filter
 * bar and progress bar from the same binding, and any view passed to addRecyclerView goes into the
 * layout's content area rather than the main view. onCreateView must run before processContract,
 * because processContract reads the lateinit binding.
 */
package awl.application.filters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import awl.application.collections.CollectionFragment
import awl.application.collections.ContractCollection
import awl.application.collections.views.PosterView
import awl.application.databinding.FilterLayoutBinding
import awl.application.filters.presenter.PosterFilterPresenter
import awl.application.util.CollectionBundleExtra

class FilterCollectionFragment : CollectionFragment() {

    private lateinit var binding: FilterLayoutBinding
    private lateinit var filterContainer: ViewGroup

    /**
     * Holds at most one entry, because onCreate clears it before adding the single filterParams
     * string from the extra.
     */
    private val filterParams = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val collectionBundleExtra = fragmentNavigation.current().getParcelableExtra<CollectionBundleExtra>("EXTRA_COLLECTION")
        val filterParams = collectionBundleExtra.filterParams
        if (filterParams != null) {
            this.filterParams.clear()
            this.filterParams.add(filterParams)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FilterLayoutBinding.inflate(layoutInflater, container, false)
        filterContainer = binding.root
        mainView.addView(filterContainer)
        return mainView
    }

    override fun processContract() {
        // The contract is built only once, so later calls keep the existing presenter and view.
        // The same PosterView instance goes to the presenter and to the contract, so both refer to
        // one view.
        if (contract == null) {
            val pfp: PosterView = PosterView(context)
            contract = ContractCollection(
                PosterFilterPresenter(
                    this,
                    pfp,
                    binding.filterBar,
                    precious,
                    resources,
                    activity as FragmentActivity
                )
                .also {
                    it.setProgressBar(binding.filterInProgress)
                },
                pfp
            )
        }
        setLayout(resources.configuration.orientation)
        super.processContract()
    }

    override fun addRecyclerView(view: View) {
        binding.filterRecyclerContentView.addView(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        contract.presenter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
