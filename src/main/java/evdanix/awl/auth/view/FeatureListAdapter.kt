/*
 * Shows a list of AccountFeature rows. updateAccountFeatureList swaps in a new list and redraws
 * every row, and each bind hands the item and its position to FeatureListViewHolder.
 */
package evdanix.awl.auth.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bond.raace.model.AccountFeature
import evdanix.awl.auth.databinding.AwlAuthItemFeatureBinding

class FeatureListAdapter : RecyclerView.Adapter<FeatureListViewHolder>() {

    /**
     * This holds only the binding of the most recently created row; each view holder keeps its own
     * binding.
     */
    private lateinit var binding: AwlAuthItemFeatureBinding
    private var accountFeatureList: List<AccountFeature> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureListViewHolder {
        binding = AwlAuthItemFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureListViewHolder, position: Int) {
        holder.bind(accountFeatureList[position],position)
    }

    override fun getItemCount() = accountFeatureList.size

    fun updateAccountFeatureList(accountFeatureList: List<AccountFeature>) {
        this.accountFeatureList = accountFeatureList
        // No diff is computed, so every visible row is rebound, even when the new list is
        // identical.
        notifyDataSetChanged()
    }
}
