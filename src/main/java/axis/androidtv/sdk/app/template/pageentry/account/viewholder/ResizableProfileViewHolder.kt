/*
 * Enlarges a profile tile's initials icon while it holds focus and restores the normal size when
 * focus leaves, also switching the name and master labels between two text colours, after the base
 * holder's own focus handling.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder

import android.view.View
import android.view.ViewGroup
import axis.android.sdk.common.util.getColorCompat
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel

class ResizableProfileViewHolder(itemView: View) : ProfileViewHolder(itemView) {
    override fun onFocusChanged(hasFocus: Boolean, profileUiModel: ProfileUiModel) {
        super.onFocusChanged(hasFocus, profileUiModel)
        updateProfileIconSize(hasFocus)
    }

    private fun updateProfileIconSize(isSelected: Boolean) {
        val textView = txtNameInitials
        // Assigning the params back makes the view lay out again at the new size; with no params
        // yet, nothing is resized.
        textView.layoutParams = textView.layoutParams?.apply {
            width = resources.getDimensionPixelSize(if (isSelected) R.dimen.width_profile_icon_selected else R.dimen.width_profile_icon)
            height = resources.getDimensionPixelSize(if (isSelected) R.dimen.height_profile_icon_selected else R.dimen.height_profile_icon)
        }
        val zIndexColorId = if (isSelected) R.color.app_white else R.color.app_white_dark
        txtFullName.setTextColor(txtFullName.context.getColorCompat(zIndexColorId))
        txtIsMaster.setTextColor(txtIsMaster.context.getColorCompat(zIndexColorId))
    }
}
