/*
 * Fills one row of an account-feature list: bind takes an AccountFeature and its list position,
 * sets a striped background and the tagline, then resets and fills two icon columns, one from icon
 * and one from secondaryIcon. Each column loads its image by url through PicassoUtils, falls back
 * to a local placeholder when the url is null, and builds a spoken description from the alt text.
 * The reset comes before the fill so that a recycled holder never keeps the previous row's image
 * or description.
 */
package evdanix.awl.auth.view

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import bond.raace.model.AccountFeature
import evdanix.awl.auth.R
import evdanix.awl.auth.databinding.AwlAuthItemFeatureBinding
import evdanix.awl.ui.core.PicassoUtils

/**
 * Shows accounts feature.
 *
 * @property binding binding layout resources.
 */
class FeatureListViewHolder(private val binding: AwlAuthItemFeatureBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind ui with account feature.
     */
    fun bind(accountFeature: AccountFeature, position: Int) {
        // Resources are read once here for the accessibility strings that both icon columns build
        // below.
        val resources = binding.root.context.resources
        with(binding) {
            // Only even positions (0, 2, 4, …) get the item background, which gives alternating
            // rows; odd positions have the background cleared.
            if (position % 2 == 0) {
                llFeatureLayout.background = ResourcesCompat.getDrawable(
                    binding.root.resources,
                    R.drawable.item_feature_background,
                    null,
                )
            } else {
                llFeatureLayout.background = null
            }
            tvFeatureText.text = accountFeature.featureTagLine
            // A null icon leaves this column's image and description empty. A null url shows
            // the placeholder image instead.
            binding.ivBrandColumnIcon.setImageDrawable(null)
            binding.ivBrandColumnIcon.contentDescription = null
            accountFeature.icon?.let {
                it.url?.let { url ->
                    PicassoUtils.loadImage(url, binding.ivBrandColumnIcon)
                } ?: insertPlaceholderIcon(binding.ivBrandColumnIcon)
                // Alt text equal to "Included" or "disponible" picks the included string, and any
                // other non-null value picks the excluded one. For example, "Excluded" yields the
                // excluded text, a space, then the brand-account text.
                it.altText?.let {
                    val excluded_included = when (it) {
                        "Included", "disponible"
                        -> resources.getString(R.string.awl_auth_included_in)
                        else -> resources.getString(R.string.awl_auth_excluded_in)
                    }
                    val audioOutput =
                        excluded_included + " " + resources.getString(R.string.awl_auth_brand_account_accessibility)
                    binding.ivBrandColumnIcon.contentDescription = audioOutput
                }
            }

            // This repeats the brand column's reset and fill, but reads secondaryIcon and ends the
            // description with the TV provider text.
            binding.ivTvProviderColumnIcon.setImageDrawable(null)
            binding.ivTvProviderColumnIcon.contentDescription = null
            accountFeature.secondaryIcon?.let {
                it.url?.let { url ->
                    PicassoUtils.loadImage(url, binding.ivTvProviderColumnIcon)
                } ?: insertPlaceholderIcon(binding.ivTvProviderColumnIcon)
                it.altText?.let {
                    val excluded_included = when (it) {
                        "Included", "disponible"
                        -> resources.getString(R.string.awl_auth_included_in)
                        else -> resources.getString(R.string.awl_auth_excluded_in)
                    }
                    val audioOutput =
                        excluded_included + " " + resources.getString(R.string.awl_auth_tv_provider_accessibility)
                    binding.ivTvProviderColumnIcon.contentDescription = audioOutput
                }
            }
        }
    }

    /**
     * insert placeholder icon if url is missing.
     */
    private fun insertPlaceholderIcon(ivColumnIcon: ImageView) {
        // The drawable is resolved from the view's own context and replaces whatever image the
        // view held.
        ivColumnIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                ivColumnIcon.context,
                R.drawable.ic_image_unavailable,
            ),
        )
    }
}
