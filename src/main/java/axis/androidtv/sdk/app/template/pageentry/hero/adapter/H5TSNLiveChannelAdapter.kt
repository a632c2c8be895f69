/*
 * Shows live channel cards for an H5 hero. Each card uses a TSNLiveViewHolder inflated from the
 * layout chosen by the list item config helper. Binding adds three things on top of the base
 * adapter's work: a focus border, a focus callback, and a click path. A click goes through the
 * play actions helper, which decides between sign-in and the adapter's click listener.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.ProfileMaturity
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.player.channel.LiveChannelAdapter
import axis.androidtv.sdk.app.player.channel.LiveChannelViewHolder
import axis.androidtv.sdk.app.player.model.LiveItemData
import axis.androidtv.sdk.app.utils.isTsnPlus
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper

import io.reactivex.disposables.CompositeDisposable

class H5TSNLiveChannelAdapter(
        items: List<LiveItemData>,
        disposables: CompositeDisposable,
        playActionsHelper: PlayActionsHelper,
        thumbnailConfigHelper: ListItemConfigHelper
) : LiveChannelAdapter(items, disposables, playActionsHelper, thumbnailConfigHelper) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveChannelViewHolder {

        val view = layoutInflater.inflate(thumbnailConfigHelper.getItemResourceId(), parent, false)
        return TSNLiveViewHolder(view, disposables, thumbnailConfigHelper)
    }

    override fun onBindViewHolder(holder: LiveChannelViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The focus callback receives the position captured at bind time. The border is then
        // switched on or off to match the focus state.
        holder.itemView.setOnFocusChangeListener { view, b ->
            val onFocus = thumbnailConfigHelper.getOnFocusListener()
            if (onFocus != null) {
                onFocus.call(position)
            }
            handleFocusFrame(b, holder)
        }

        // Schedule details are always hidden on these cards, whatever the base bind showed.
        holder.scheduleDetails.gone()
        val item = items[position]
        // An item flagged as focused takes focus as soon as it is bound.
        if (item.isFocused) {
            holder.itemView.requestFocus()
        }

        // Clicks do nothing when the item has no summary.
        holder.itemView.setOnClickListener { view ->
            //handle click only if item summary is provided
            item.itemSummary?.let {
                playActionsHelper.handlePlayAction(
                        { accountActions: AccountActions ->
                            val isAdultOnlyProfile = accountActions.profileActions.profileModel.maturity?.let {
                                ProfileMaturity.getMaturityByType(it)
                            } == ProfileMaturity.ADULT

                            isAdultOnlyProfile
                        },
                        it, { it -> startSignIn(items[position].itemSummary?.let { summary -> summary.isTsnPlus() }) },
                        { it ->
                            clickListener?.call(item)
                        },
                        null
                )
            }
        }
    }


    /**
     * A focused card gets the selected-card drawable as its image background. An unfocused card is
     * reset to a transparent color.
     */
    private fun handleFocusFrame(hasFocus: Boolean, holder: LiveChannelViewHolder) {
        val imageContainer = holder.imageContainer

        if (hasFocus) {
            val focusBorder = ContextCompat.getDrawable(imageContainer.context, R.drawable.image_card_view_selected)
            imageContainer.background = focusBorder
        } else {
            val transAmount = ResourcesCompat.getColor(imageContainer.context.resources, R.color.transparent, null)
            imageContainer.setBackgroundColor(transAmount)
        }
    }
}
