/*
 * Shows which channels the user can and can't access. It registers itself as the completion
 * handler on the activity-scoped HomePageViewModel and asks it for channels. The callback then
 * adds one icon per subscription to the accessible or inaccessible group. A start-browsing button
 * is shown only when newInstance was given true for SHOW_BUTTON; tapping it asks the same view
 * model for nav tabs.
 */
package awl.application.profile.manage.access

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import awl.application.AbstractWindowFragment
import awl.application.R
import awl.application.databinding.ChannelAccessFragmentLayoutBinding
import awl.application.session.Subscription
import awl.application.util.MenuUtil
import awl.application.viewmodel.ChannelAccessCompletionHandler
import awl.application.viewmodel.HomePageViewModel

/**
 * @suppress
 */
class ChannelAccessFragment : AbstractWindowFragment(), ChannelAccessCompletionHandler {

    private var channelAccessViewModel: HomePageViewModel? = null

    lateinit var channelAccessLayoutBinding: ChannelAccessFragmentLayoutBinding

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        channelAccessLayoutBinding = ChannelAccessFragmentLayoutBinding.inflate(inflater, container, false)
        // The view model is scoped to the activity, so this fragment shares the same instance with
        // its host.
        channelAccessViewModel = ViewModelProvider(requireActivity()).get(HomePageViewModel::class.java)
        // The handler is set before getChannels so the result can be delivered back to this
        // fragment.
        channelAccessViewModel?.channelsCompletionHandler = this
        channelAccessViewModel?.getChannels()
        return channelAccessLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutCraveTvToolbar?.setTitle(resources.getString(R.string.channel_access))

        // This is false when there are no arguments or the key is absent, and false keeps the
        // button hidden.
        val config = arguments?.getBoolean(SHOW_BUTTON, false) ?: false

        if (config) {
            setUpActionButton()
        }

        channelAccessViewModel = ViewModelProvider(requireActivity()).get(HomePageViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides every options menu item while this fragment is shown.
        MenuUtil.setAllIsVisible(menu, false)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the brand logo on the toolbar when the fragment is destroyed.
        layoutCraveTvToolbar?.setImage(R.drawable.ic_brand_logo)
    }

    private fun setUpActionButton() {
        with(channelAccessLayoutBinding.startBrowsingButton) {
            this.visibility = View.VISIBLE
            this.setOnClickListener {
                channelAccessViewModel?.getNavTabs()
            }
        }
    }

    /**
     * Entries with true go to the accessible group and entries with false go to the inaccessible
     * group. For example, {A=true, B=false, C=true} gives two enabled icons and one disabled icon.
     * If no value is true, only the no-subscription text is set.
     */
    override fun gotChannelsCompletionHandler(channels: Map<Subscription, Boolean>) {
        if (channels == null) return

        if (channels.values.any { it }) {
            channelAccessLayoutBinding.accessibleGroup.visibility = View.VISIBLE
            channels.filterValues { it }.forEach { (subscription, _) ->
                val imageView = ImageView(context)
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        imageView.context,
                        subscription.brandIcon
                    )
                )
                // Each icon gets a generated id. Its content description is the subscription's
                // localized name, for accessibility.
                imageView.id = View.generateViewId()
                imageView.isEnabled = true
                imageView.contentDescription =
                    imageView.resources.getString(subscription.localizedUIValue)
                channelAccessLayoutBinding.accessContainer.addView(imageView)
                channelAccessLayoutBinding.accessibleChannels.addView(imageView)
            }
        } else {
            channelAccessLayoutBinding.noAccessExcerpt.text = resources.getString(R.string.access_no_subscription)
        }

        if (channels.values.any { !it }) {
            channelAccessLayoutBinding.inaccessibleGroup.visibility = View.VISIBLE
            channels.filterValues { !it }.forEach { (subscription, _) ->
                val imageView = ImageView(context)
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        imageView.context,
                        subscription.brandIcon
                    )
                )
                imageView.id = View.generateViewId()
                // Apart from the group it is added to, isEnabled = false is the only difference
                // from the accessible icons.
                imageView.isEnabled = false
                imageView.contentDescription =
                    imageView.resources.getString(subscription.localizedUIValue)
                channelAccessLayoutBinding.accessContainer.addView(imageView)
                channelAccessLayoutBinding.inaccessibleChannels.addView(imageView)
            }
        }
    }

    companion object {

        /**
         * This is the argument key for showing the start browsing button. The activity also reads
         * it from its navigation entry.
         */
        const val SHOW_BUTTON = "SHOW_BUTTON"

        /**
         * Use this instead of the constructor so the flag is stored in arguments, which the system
         * restores when it recreates the fragment.
         */
        fun newInstance(showButton: Boolean): ChannelAccessFragment {
            val channelAccess = ChannelAccessFragment()

            val args = Bundle()
            args.putBoolean(SHOW_BUTTON, showButton)
            channelAccess.arguments = args

            return channelAccess
        }
    }
}
