/*
 * Hosts the channel access screen. onCreate builds a ChannelAccessViewModel through a local
 * factory, backed by an AccessRepo over the brand's subscription keys. It then sets the layout and
 * the toolbar title. On each resume it swaps in a new ChannelAccessFragment, whose button flag
 * comes from the current navigation entry.
 */
package awl.application.profile.manage.access

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import awl.application.R
import awl.application.databinding.ChannelAccessActivityLayoutBinding
import bond.core.auth.VideoEntitlementsManager
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.application.BrandConfiguration
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("TooManyFunctions")
class ChannelAccessActivity : Hilt_ChannelAccessActivity() {

    @Inject
    lateinit var brandConfig: BrandConfiguration

    @Inject
    lateinit var entitlementsManager: VideoEntitlementsManager

    private lateinit var channelAccessViewModel: ChannelAccessViewModel

    private lateinit var channelAccessLayoutBinding: ChannelAccessActivityLayoutBinding

    private lateinit var channelAccessFragment: ChannelAccessFragment

    override fun getFragmentContainerResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores modelClass and always builds a ChannelAccessViewModel, which is why
        // the cast is unchecked. It is only correct when asked for that class.
        val viewModelProviderFactory: ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ChannelAccessViewModel(AccessRepo(entitlementsManager, brandConfig.subscriptionMap().keys)) as T
                }
            }

        // ViewModelProvider keeps the instance across configuration changes, so the factory only
        // runs when no view model is stored for this activity yet.
        channelAccessViewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(ChannelAccessViewModel::class.java)

        channelAccessLayoutBinding = ChannelAccessActivityLayoutBinding.inflate(layoutInflater)

        setContentView(R.layout.channel_access_activity_layout)

        layoutCraveTvToolbar.setTitle(resources.getString(R.string.channel_access))
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen creates a new fragment, which
        // reloads its channels. SHOW_BUTTON is read from the current navigation entry's bundle.
        channelAccessFragment =
            ChannelAccessFragment.newInstance(
                activityNavigation.current().getBoolean(ChannelAccessFragment.SHOW_BUTTON)
            )

        // replace removes whatever fragment is in access_container before adding this one.
        supportFragmentManager.beginTransaction().replace(R.id.access_container, channelAccessFragment).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
