/*
 * Shows a diagnostics screen with the Braze device id, a smart id, the last page content id,
 * linked-provider state and a live list of timing measurements. onViewCreated starts the view
 * model, attaches LiveData observers and click listeners, fills the static text views, then sets
 * up the RecyclerView that a coroutine loop refills. Button clicks go to the view model, and its
 * LiveData updates come back through subscribe to set texts and button enable state. The binding
 * is assigned in onCreateView, so it exists before onViewCreated or any observer reads it.
 */
package awl.application.profile.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import awl.application.AbstractWindowFragment
import awl.application.AwlApplication
import awl.application.R
import awl.application.databinding.VersionInformationFragmentBinding
import awl.application.playstoreappupdater.PlayStoreAppUpdaterCompletionHandler
import com.braze.Braze
import evdanix.awl.core.util.ProfileMeasurementMng
import evdanix.awl.core.util.VersionInfoBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VersionInformationFragment : AbstractWindowFragment(), PlayStoreAppUpdaterCompletionHandler  {

    private val vm: VersionInfoVM by viewModels()
    private lateinit var binding: VersionInformationFragmentBinding

    data class StatModel(
        val text: String
    )
    /**
     * Keeps one preformatted string per row; set swaps in the whole list at once.
     */
    class StatAdapter : RecyclerView.Adapter<StatAdapter.ViewHolder>() {
        private var items: List<StatModel> = listOf()

        fun set(items: List<StatModel>) {
            this.items = items
            // The whole list is replaced without diffing, so every visible row is rebound.
            notifyDataSetChanged()
        }

        class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvStat: TextView = v.findViewById(R.id.tv_stats)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.stat_item, parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return items.size
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvStat.text = items[position].text
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = VersionInformationFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        
        // Runs on every view creation, so it repeats when the view is rebuilt while the fragment's
        // view model survives.
        vm.doOnCreate()

        // Observers are tied to viewLifecycleOwner, so they stop once the view is destroyed and
        // never touch a stale binding.
        subscribe()
        setListeners()

        // These texts are read once here and are not refreshed while the screen stays open.
        binding.tvVersionInfo.text = Braze.getInstance(requireContext()).deviceId
        binding.tvJasperVersionNumber.text = "12.1.1"
        
        binding.tvSmartId.text = AwlApplication.cacheSmartId.smartId

        binding.rvStats.layoutManager = LinearLayoutManager(requireContext())

        val adapter = StatAdapter()
        binding.rvStats.adapter = adapter

        // Refreshes the stats list every 5 seconds for as long as the view's lifecycleScope lives;
        // delay is where cancellation stops the loop.
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                withContext(Dispatchers.Main) {
                    // Each map entry becomes one row, so a value whose exeTime() is 42 under key
                    // "load" shows as "42 ms - load". Rows follow the map's iteration order.
                    adapter.set(ProfileMeasurementMng.getMeasurementMap().map { "${it.value.exeTime()} ms - ${it.key}" }.map {
                        StatModel(it)
                    })
                    println("Coroutine is running")
                }
                delay(5000) // Wait for 5 seconds
            }
        }

        // Read once at view creation, so a later content id only shows after the view is
        // recreated.
        binding.tvLastContentId.text = VersionInfoBundle.showPageContentId
    }



    private fun setListeners() {
        binding.btnLinkProviderExpire.setOnClickListener {
            vm.doOnLinkProviderExpireBtnClick()
        }
        binding.btnLinkProviderUnlink.setOnClickListener{
            vm.doOnLinkProviderUnlinkBtnClick()
        }
    }

    private fun subscribe() {
        vm.linkedAccountInfo.observe(viewLifecycleOwner) {
            binding.tvLinkProviderDisplayName.text = it.displayName
            // Expire and unlink are enabled only when displayName is non-empty, so an empty name
            // disables both buttons.
            binding.btnLinkProviderExpire.isEnabled = it.displayName.isNotEmpty()
            binding.tvLinkProviderSubDisplayName.text = it.providerId
            binding.btnLinkProviderUnlink.isEnabled = it.displayName.isNotEmpty()
        }
        vm.providersCount.observe(viewLifecycleOwner) {
            binding.tvProvidersCount.text = it
        }
        vm.providersIsExpired.observe(viewLifecycleOwner) {
            binding.tvIsExpired.text = it
        }
    }
    override fun updateQueryCompleted(appInfo: String) {
        
    }
}
