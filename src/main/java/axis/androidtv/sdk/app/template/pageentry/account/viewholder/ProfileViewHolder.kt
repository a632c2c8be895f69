/*
 * Binds one profile tile for either the profile selection page or the account page, setting texts,
 * lock icon, colors, click handling and an accessibility description. bindListEntry must run
 * first, because it stores the profile count and page flag that the color, focus and description
 * helpers read later. Focus changes swap the initials and name colors and rebuild a shorter
 * description once focus leaves.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.getColorCompat
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.base.BaseApptvViewHolder
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel
import axis.androidtv.sdk.app.utils.setFocusedProfileBackgroundAndTextColor
import axis.androidtv.sdk.app.utils.setProfileBackgroundAndTextColor
import bell.util.ConfigUtil

import butterknife.BindView
import butterknife.ButterKnife

open class ProfileViewHolder(itemView: View) : BaseApptvViewHolder(itemView) {

    @BindView(R.id.profile_name)
    lateinit var txtFullName: TextView

    @BindView(R.id.profile_is_master)
    lateinit var txtIsMaster: TextView

    @BindView(R.id.profile_name_initials)
    lateinit var txtNameInitials: TextView

    @BindView(R.id.img_profile_lock)
    lateinit var imgProfileLock: ImageView

    /**
     * True when bound outside the select-profile page; it drives name highlighting and which
     * description parts are read.
     */
    private var isOnAccountPage: Boolean = false
    /**
     * Total profile count, announced as the denominator of the position.
     */
    var listSize = 0

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bindListEntry(profileUiModel: ProfileUiModel,
                      availableSubscription: List<String>,
                      missingSubscriptionTypes: List<String>,
                      onProfileItemClickListener: Action1<ProfileUiModel>,
                      isFromSelectProfilePage: Boolean,
                      profileCount: Int) {

        // Set before the description is built, since that text reads listSize.
        listSize = profileCount
        val isItemClickable = profileCount > 1

        isOnAccountPage = !isFromSelectProfilePage

        UiUtils.setTextWithVisibility(txtNameInitials, profileUiModel.initials)
        UiUtils.setTextWithVisibility(txtFullName, profileUiModel.fullName)

        // INVISIBLE keeps the label's space in the layout even for non-primary profiles.
        txtIsMaster.visibility = if (profileUiModel.isPrimary) View.VISIBLE else View.INVISIBLE

        setupLockIcon(imgProfileLock, profileUiModel)
        setProfileBackgroundAndTextColor(txtNameInitials, profileUiModel)

        // Only the account page highlights the current profile's name here.
        if (isOnAccountPage) {
            setProfileNameTextColor(if (profileUiModel.isCurrent) R.color.profile_item_name_text_highlight_color
            else R.color.profile_item_name_text_color)
        }

        setContentDescriptionForAccessibility(profileUiModel, availableSubscription, missingSubscriptionTypes)

        itemView.tag = profileUiModel.fullName

        val isNOOVO = ConfigUtil.isNoovo()
        // Clicks are disabled only for Noovo, off the select-profile page, with one profile: a
        // count of 1 on the account page gives false, a count of 2 gives true.
        val isClickable = !isNOOVO || isFromSelectProfilePage || isItemClickable

        itemView.setOnClickListener(if (isClickable) (View.OnClickListener { onProfileItemClickListener.call(profileUiModel) }) else null)
        itemView.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus, profileUiModel) }

        // The first profile takes focus on bind, which also triggers onFocusChanged.
        if (profileUiModel.isFirstOne) {
            itemView.requestFocus()
        }
    }

    /**
     * Builds the spoken label from name, role, lock state and position; the second of three passes
     * 2 and 3 to the ordering string. With firstTime set, CTV builds also prepend the selection
     * title for the first selection-page row, or append subscription lists on the account page.
     */
    private fun setContentDescriptionForAccessibility(
            item: ProfileUiModel,
            availableSubscription: List<String>?,
            missingSubscriptionTypes: List<String>?,
            firstTime: Boolean = true) {
        val builder = StringBuilder()

        if (firstTime && absoluteAdapterPosition == 0 && ConfigUtil.isCtv() && !isOnAccountPage) {
            builder.append(getString(R.string.profile_selection_title))
            builder.append(", ")
        }

        builder.append(item.fullName)
        builder.append(", ")
        builder.append(getString(if (item.isPrimary) R.string.txt_master_profile else R.string.txt_regular_profile))
        builder.append(", ")

        if (item.isLocked) {
            builder.append(getString(R.string.txt_profile_locked) + ", ")
        }

        builder.append(getString(R.string.nav_bar_ordering, absoluteAdapterPosition + 1, listSize))

        if (ConfigUtil.isCtv() && isOnAccountPage && firstTime) {
            builder.append(". ")

            if (availableSubscription != null && availableSubscription.isNotEmpty()) {
                builder.append(getString(R.string.txt_list_of_channels_with_access_announcement))
                builder.append(",")
                // Joins all but the last with commas and the last with "and", so [A, B, C] becomes
                // "A, B and C".
                builder.append(availableSubscription.dropLast(1).joinToString(", ") + " and " + availableSubscription.last())
            }

            if (missingSubscriptionTypes != null && missingSubscriptionTypes.isNotEmpty()) {
                builder.append(",")
                builder.append(getString(R.string.txt_list_of_channels_without_access))
                builder.append(",")
                builder.append(missingSubscriptionTypes.dropLast(1).joinToString(", ") + " and " + missingSubscriptionTypes.last())
            }
        }

        itemView.contentDescription = builder
    }

    /**
     * Open so subclasses can change focus styling; the name color goes to focused first, then to
     * the current profile on the account page, then to the default.
     */
    protected open fun onFocusChanged(hasFocus: Boolean, profileUiModel: ProfileUiModel) {
        if (hasFocus) {
            txtNameInitials.setFocusedProfileBackgroundAndTextColor()
        } else {
            setProfileBackgroundAndTextColor(txtNameInitials, profileUiModel)
        }

        setProfileNameTextColor(if (hasFocus) R.color.profile_item_name_text_focused_color
        else if (isOnAccountPage && profileUiModel.isCurrent) R.color.profile_item_name_text_highlight_color
        else R.color.profile_item_name_text_color
        )

        if (!hasFocus) {
            // On blur the description is rebuilt without the title and subscription lists, since
            // firstTime is false.
            setContentDescriptionForAccessibility(profileUiModel, null, null, false)
        }
    }

    private fun setProfileNameTextColor(color: Int) {
        txtFullName.setTextColor(txtFullName.context.getColorCompat(color))
        txtIsMaster.setTextColor(txtIsMaster.context.getColorCompat(color))
    }

    private fun setProfileBackgroundAndTextColor(textView: TextView, item: ProfileUiModel) {
        textView.setProfileBackgroundAndTextColor(item.isCurrent, item.color, isOnAccountPage)
    }

    private fun setupLockIcon(icon: ImageView, item: ProfileUiModel) {
        icon.visibility = if (item.isLocked) View.VISIBLE else View.GONE

        // Noovo builds pin the lock icon to the top end; the params are reassigned so the view
        // applies the new gravity.
        if (ConfigUtil.isNoovo()) {
            (icon.layoutParams as? FrameLayout.LayoutParams)?.run {
                this.gravity = Gravity.END or Gravity.TOP
                icon.layoutParams = this
            }
        }
    }
}
