/*
 * Shows a filter bar with the result count and the number of applied filters, each with its
 * leading number in white. Depending on whether any facets are present, it shows either a
 * filter-and-sort control or a facet list. Both constructors inflate the bar, add its root as a
 * child and send top-bar taps to callback. setResults writes the two text lines. setList passes
 * facets to facetsRecyclerview and picks which area is visible, and setTopRecyclerCallback hands a
 * listener straight to that list.
 */
package awl.application.filters.views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import awl.application.R
import awl.application.databinding.FilterBarBinding

class FilterView : ConstraintLayout {

    private var binding: FilterBarBinding
    /**
     * Must be assigned before the top bar is tapped, because the click listeners read it unchecked
     * and an unset lateinit throws.
     */
    lateinit var callback: FilterSelectionCallback

    interface FilterSelectionCallback {
        fun onSelectionClicked()
    }

    constructor(context: Context) : super(context) {
        // Inflated without a parent, so the root is attached by addView below rather than by the
        // inflater.
        binding = FilterBarBinding.inflate(LayoutInflater.from(context))
        binding.filterTopBar.setOnClickListener {
            callback.onSelectionClicked()
        }
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FilterBarBinding.inflate(LayoutInflater.from(context))
        binding.filterTopBar.setOnClickListener {
            callback.onSelectionClicked()
        }
        addView(binding.root)
    }

    fun setTopRecyclerCallback(callback: FacetsRecyclerView.SelectedFacetListCallback) {
        binding.facetsRecyclerview.callback = callback
    }

    fun setResults(numResults: Int, dataList: List<String>) {

        val resultsString = String.format(resources.getString(R.string.filters_result), numResults)

        // The white span starts at index 0 and is as long as the count's digits, so 125 results
        // colors the first 3 characters. It lines up only when the formatted text begins with the
        // number.
        val spannableResultsString = SpannableString(resultsString)

        // highlight the leading count
        spannableResultsString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            numResults.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.numberOfResults.text = spannableResultsString

        // A non-empty list only updates the text and leaves visibility to setList.
        if (dataList.isNotEmpty()) {
            val filtersAppliedString =
                String.format(
                    resources.getString(R.string.filters_applied),
                    dataList.size.toString()
                )

            val spannableFiltersAppliedString = SpannableString(filtersAppliedString)

            spannableFiltersAppliedString.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                dataList.size.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.numberOfFilters.text = spannableFiltersAppliedString
        } else {
            val filtersAppliedString = String.format(
                resources.getString(R.string.filters_applied),
                "0"
            )

            val spannableFiltersAppliedString = SpannableString(filtersAppliedString)

            spannableFiltersAppliedString.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.numberOfFilters.text = spannableFiltersAppliedString

            // No filters applied: the filter-and-sort control replaces the facet list.
            binding.filterAndSort.visibility = View.VISIBLE
            binding.facetsRecyclerviewContainer.visibility = View.GONE
        }
    }

    fun setList(dataList: ArrayList<String>) {
        // Both visibilities come from the same emptiness test, so exactly one of the two areas is
        // shown.
        binding.filterAndSort.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        binding.facetsRecyclerviewContainer.visibility =
            if (dataList.isEmpty()) View.GONE else View.VISIBLE
        binding.facetsRecyclerview.updateList(dataList)
    }
}
