/*
 * Drives a RecyclerView of single-selectable items, inflating and binding one row layout chosen by
 * SelectorType and casting each item to the model that layout expects. Callers replace the whole
 * list with setDataList. A row click does not change the selection; it only publishes the tapped
 * item through the event LiveData. Selection changes only through updateSelection, which flips the
 * items' flags and rebinds every row, so the selected state, text colour, content description and
 * speaker icon are redrawn.
 */
package awl.application.widget.singleSelectList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import awl.application.R
import awl.application.databinding.EnvironmentSelectorLayoutBinding
import awl.application.databinding.QualitySelectorLayoutBinding
import awl.application.databinding.SettingSelectorLayoutBinding
import awl.application.profile.menu.EnvironmentDetail
import awl.application.profile.menu.LanguageSettingsDetail
import evdanix.awl.core.models.SingleSelectableItem
import evdanix.awl.core.models.VideoQualityDetail

/**
 * selectorType is fixed for the adapter's life, so every row shares one layout, and every item
 * must be the model that layout's cast expects or binding throws a ClassCastException.
 */
class SingleSelectAdapter(
    private val selectorType: SelectorType
) :
    RecyclerView.Adapter<SingleSelectAdapter.SingleSelectViewHolder>() {

    /**
     * Holds only the most recently inflated row binding; onBindViewHolder uses it just to reach a
     * Context for colour lookups, so a row must be created before any bind.
     */
    private lateinit var binding: ViewDataBinding

    var dataList : List<SingleSelectableItem> = ArrayList()
        /**
         * The generated setter is renamed on the JVM and kept private so it cannot clash with
         * setDataList, which also refreshes the rows.
         */
        @JvmName("assignDataList") private set

    /**
     * Stores the caller's list reference itself, so updateSelection later mutates the caller's
     * items, then rebinds every row.
     */
    fun setDataList(value: List<SingleSelectableItem>) {
        dataList = value
        notifyDataSetChanged()
    }

    class SingleSelectViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Clicks are written here; LiveData keeps only the latest value, so a newly attached observer
     * immediately receives the last tapped item.
     */
    private val _event = MutableLiveData<SingleSelectableItem>()

    val event: LiveData<SingleSelectableItem> = _event

    /**
     * Compares with equals, so every item equal to selection becomes selected, and a selection
     * absent from the list leaves nothing selected. Always redraws the whole list.
     */
    fun updateSelection(selection: SingleSelectableItem) {
        // select the item equal to 'selection' and deselect all others

        dataList.forEach {
            if(it == selection) {
                it.select()
            } else {
                it.deselect()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored because one adapter only ever shows the layout chosen by selectorType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectViewHolder {
         binding = when (selectorType) {
            SelectorType.QUALITY_SELECTION -> DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.quality_selector_layout,
                parent,
                false
            )
            SelectorType.ENVIRONMENT_SELECTION -> {
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.environment_selector_layout,
                    parent,
                    false
                )
            }
            // FSVOD and language lists inflate the same setting layout, so both bind branches cast
            // to SettingSelectorLayoutBinding.
            SelectorType.FSVOD_SELECTION -> {
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.setting_selector_layout,
                    parent,
                    false
                )
            }
            SelectorType.LANGUAGE_SELECTION -> {
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.setting_selector_layout,
                    parent,
                    false
                )
            }
        }
        return SingleSelectViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each branch casts the holder's binding and the item to the pair its layout needs, then sets
     * state from the item's selected flag and a click listener.
     */
    override fun onBindViewHolder(holder: SingleSelectViewHolder, position: Int) {
        when (selectorType) {
            SelectorType.QUALITY_SELECTION -> {
                (holder.binding as QualitySelectorLayoutBinding).data =
                    dataList[position] as VideoQualityDetail
                // isSelected drives the colour state list applied next, so the text colour follows
                // the item's selected flag.
                holder.binding.qualityName.isSelected = holder.binding.data?.selected ?: false
                holder.binding.qualityName.setTextColor(
                    binding.root.context.getColorStateList(
                        R.color.settings_list_item_color_selector
                    )
                )
                // Content description switches between the item's two texts, so accessibility
                // services announce the current state.
                holder.binding.qualitySelectorLayout
                    .contentDescription = if (holder.binding.data?.selected == true) {
                    holder.binding.data?.selectedContentDesc
                } else {
                    holder.binding.data?.notSelectedContentDesc
                }
                // The listener captures position at bind time; every list change here calls
                // notifyDataSetChanged, so rows are rebound and the captured index matches
                // dataList again.
                holder.binding.qualitySelectorLayout.setOnClickListener {
                    _event.value = dataList[position]
                }
            }
            SelectorType.LANGUAGE_SELECTION -> {
                (holder.binding as SettingSelectorLayoutBinding).data =
                    dataList[position] as LanguageSettingsDetail
                holder.binding.language.isSelected = holder.binding.data?.selected ?: false
                // Text colour is applied only when the item supplies a colour resource; otherwise
                // the TextView's existing colour is left as is.
                holder.binding.data?.color?.let {
                    holder.binding.language.setTextColor(
                        binding.root.context.getColorStateList(it)
                    )
                }
                holder.binding.settingSelectorLayout
                    .contentDescription = if (holder.binding.data?.selected == true) {
                    holder.binding.data?.selectedContentDesc
                } else {
                    holder.binding.data?.notSelectedContentDesc
                }
                // Items with a non-empty value get a speaker icon at the end, full colour when
                // selected and gray otherwise; empty values clear all drawables so a recycled row
                // drops an earlier icon.
                if (dataList[position].value.isNotEmpty()) {
                    // compoundDrawablePadding takes raw pixels, so this gap does not scale with
                    // screen density.
                    holder.binding.language.compoundDrawablePadding = 16
                    // Arguments are left, top, right, bottom resource ids; 0 means no drawable, so
                    // only the right slot is filled.
                    holder.binding.language.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            if (holder.binding.data?.selected == true)
                                R.drawable.ic_speaker_icon
                            else
                                R.drawable.ic_speaker_icon_gray,
                            0
                        )
                } else {
                    holder.binding.language.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                holder.binding.settingSelectorLayout.setOnClickListener {
                    _event.value = dataList[position]
                }
            }
            // This branch sets no selected state, colour or content description itself, only the
            // data and the click listener.
            SelectorType.ENVIRONMENT_SELECTION -> {
                (holder.binding as EnvironmentSelectorLayoutBinding).data =
                    dataList[position] as EnvironmentDetail

                holder.binding.environmentSelectorLayout.setOnClickListener {
                    _event.value = dataList[position]
                }
            }
            // Same as the language branch but without the speaker icon handling.
            SelectorType.FSVOD_SELECTION -> {
                (holder.binding as SettingSelectorLayoutBinding).data =
                    dataList[position] as LanguageSettingsDetail
                holder.binding.language.isSelected = holder.binding.data?.selected ?: false
                holder.binding.data?.color?.let {
                    holder.binding.language.setTextColor(
                        binding.root.context.getColorStateList(it)
                    )
                }
                holder.binding.settingSelectorLayout
                    .contentDescription = if (holder.binding.data?.selected == true) {
                    holder.binding.data?.selectedContentDesc
                } else {
                    holder.binding.data?.notSelectedContentDesc
                }
                holder.binding.settingSelectorLayout.setOnClickListener {
                    _event.value = dataList[position]
                }
            }
            else -> {

            }
        }
    }
}
